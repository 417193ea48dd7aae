package app.sync;

import app.track.points.ActivitySummary;
import flow.dispatch.CaseFlowCollector;

/**
 * Resume state for CaseFlowCollector.emit. The previous, activity and collector fields are not
 * read or written in this class.
 */
public final class EmitContinuation3 extends qn.c {
    public ActivitySummary previous;
    public ActivitySummary activity;
    public mo.j_2 collector;

    public Object result;
    public final CaseFlowCollector instance;
    public int label;

    public EmitContinuation3(CaseFlowCollector caseflowcollector, on.e completion) {
        super(completion);
        instance = caseflowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the top bit of label. The lower 31 bits stay as they were.
        label |= 0x80000000;
        return this.instance.emit(null, this);
    }

}
