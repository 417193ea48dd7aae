/*
 * Continuation object for BleServerCommand.signAndWrite. Resuming saves the incoming result, marks
 * label as a resumption and re-enters signAndWrite with this object.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BleServerCommand command;

    public PollContinuation(BleServerCommand bleServerCommand, Continuation continuation) {
        super(continuation);
        this.command = bleServerCommand;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.command.signAndWrite(null, false, false, this);
        // Suspension is returned as is; a finished value goes through ln.k_2.box before returning.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ln.k_2.box(value);
    }
}
