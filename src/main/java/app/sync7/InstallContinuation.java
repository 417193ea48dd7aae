/*
 * Suspension frame for SetAgpsUseCase.updateWatchAgpsFile: invokeSuspend records the resumed
 * value, sets label's sign bit and re-enters updateWatchAgpsFile with this frame.
 */
package app.sync7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InstallContinuation extends ContinuationImpl {

    public Object result;
    public Object input;
    public Object session;
    public Object device;
    public int label;
    public final SetAgpsUseCase owner;

    public InstallContinuation(SetAgpsUseCase owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value lands in device; result and input stay unset here.
        device = obj;
        label |= 0x80000000;
        return owner.updateWatchAgpsFile(null, null, this);
    }
}
