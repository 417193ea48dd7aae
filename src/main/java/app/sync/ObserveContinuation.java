/*
 * Resume state for DeviceStateMapper.emit: invokeSuspend keeps the resume value and sets the sign
 * bit of label. It then re-enters emit with a null value and this continuation, returning its
 * outcome unchanged.
 */
package app.sync;

import app.device.DeviceStateMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {

    public Object result;
    public final DeviceStateMapper mapper;

    public int label;

    public ObserveContinuation(DeviceStateMapper devicestatemapper, Continuation completion) {
        super(completion);
        mapper = devicestatemapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return mapper.emit(null, this);
    }

}
