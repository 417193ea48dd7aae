package app.device;

import app.torritix.RoomQueryCallable;
import app.flow.DfuStateMapper;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Keeps runAlleTro's locals across suspensions. The fallback fields hold a second mapper,
 * connection state and text next to the primary ones.
 */
public final class TransferAltaVel extends ContinuationImpl {

    public StateFlow connectionState;
    /** Reads the watch's information row for the state being built. */
    public RoomQueryCallable decoder;
    public long elapsed;
    public DfuStateMapper fallbackStateMapper;
    public StateFlow fallbackConnectionState;
    public String fallbackText;
    public Flow flow;
    public DfuStateMapper stateMapper;
    public String text;
    public Object result;
    public int label;
    public final WatchSession session;

    public TransferAltaVel(WatchSession session, Continuation completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the callee that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        // On resume the three leading arguments are null. The values the transfer needs live in
        // the fields above.
        return this.session.runAlleTro(null, null, null, this);
    }
}
