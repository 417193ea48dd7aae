package app.sync;

/**
 * Resume state for SettingsValueMapper.emit, which is re-entered with a null value and this
 * object.
 */
public final class CollectContinuation extends qn.c {

    public Object result;
    public final SettingsValueMapper emitter;

    public int label;

    public CollectContinuation(SettingsValueMapper settingsvalueMapper, on.e completion) {
        super(completion);
        emitter = settingsvalueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return emitter.emit(null, this);
    }

}
