package app.sync;

import app.device.DeviceStateMapper;

/**
 * Resume state for DeviceStateMapper.emit, which is re-entered with null and this object.
 */
public final class ObserveContinuation extends qn.c {

    public Object result;
    public final DeviceStateMapper mapper;

    public int label;

    public ObserveContinuation(DeviceStateMapper devicestatemapper, on.e completion) {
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
