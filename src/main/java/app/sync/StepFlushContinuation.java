/*
 * Hands a resumed DeviceStateMapper.emit call back to the mapper with a null first argument and
 * this continuation, after storing the resume value.
 */
package app.sync;

import app.device.DeviceStateMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of DeviceStateMapper.emit.
 */
public final class StepFlushContinuation extends ContinuationImpl {
    public final DeviceStateMapper cardEffect;

    /**
     * super stores the completion that receives the result when emit returns.
     */
    public StepFlushContinuation(DeviceStateMapper deviceStateMapper, Continuation deviceStateMapper2) {
        super(deviceStateMapper2);
        this.cardEffect = deviceStateMapper;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume while the state index stays in the low bits, so 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return cardEffect.emit(null, this);
    }
}
