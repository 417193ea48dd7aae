package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for DeviceStateMapper.emit. Resuming calls emit with a null value, so emit
 * continues from the label kept here.
 */
public final class WrapperEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final DeviceStateMapper mapper;

    public WrapperEmitContinuation(DeviceStateMapper mapper, Continuation completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the callee that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
