package app.sync7;

import app.ble.TransformingFlow;
import oo.AppScope;
import on.Continuation2;
import qn.ContinuationImpl;

/**
 * Frame for syncFonts; source, scope and flow keep its locals across suspensions.
 */
public final class ScopeContinuation extends ContinuationImpl {

    public WatchFontSyncer processor;
    public TransformingFlow source;
    public AppScope scope;
    public mo.w1_2 flow;
    public Object result;
    public int label;
    public final WatchFontSyncer owner;

    public ScopeContinuation(WatchFontSyncer owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resume from the stored label.
        label |= 0x80000000;
        return owner.syncFonts(this);
    }
}
