/*
 * Keeps the state of AlleTroUseCase.listenCallback across suspensions: the label, the last result,
 * the owner, and the DeviceSession held in the field named serialNumber.
 */
package app.sync7;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for AlleTroUseCase.listenCallback. */
public final class CollectContinuation2 extends ContinuationImpl {

    public int state;
    public Object result;
    public AlleTroUseCase owner;
    public DeviceSession serialNumber;

    public final AlleTroUseCase host;

    public CollectContinuation2(AlleTroUseCase host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set in state tells listenCallback it is resuming with this object rather
        // than starting a new call.
        this.state |= Integer.MIN_VALUE;
        return host.listenCallback(null, this);
    }
}
