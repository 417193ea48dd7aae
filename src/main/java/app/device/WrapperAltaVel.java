package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for DeviceStateMapper.emit. On resume emit is called with null as the value, and
 * this object carries the label.
 */
public final class WrapperAltaVel extends ContinuationImpl {

    public Object result;
    public int label;
    public final DeviceStateMapper mapper;

    public WrapperAltaVel(DeviceStateMapper mapper, Continuation completion) {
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
