/*
 * Keeps the state of SensorPermissionUpdater.updatePermission across suspensions: the label, the
 * last result, the owner, and the boolean flag it needs after resuming.
 */
package app.sync7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for SensorPermissionUpdater.updatePermission. */
public final class FlagContinuation2 extends ContinuationImpl {

    public int state;
    public Object result;
    public SensorPermissionUpdater owner;
    public boolean flag;

    public final SensorPermissionUpdater host;

    public FlagContinuation2(SensorPermissionUpdater host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set in state marks a resumption; updatePermission is re-entered with false
        // and this object.
        this.state |= Integer.MIN_VALUE;
        return host.updatePermission(false, this);
    }
}
