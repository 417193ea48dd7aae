package app.sync;

/**
 * Resume state for the static syncUiVibrationMode. The settings object is passed as its first
 * argument.
 */
public final class SyncUiVibrationContinuation extends qn.c {

    public final UserInterfaceSettingsSync settings;
    public Object first;

    public Object result;
    public int label;

    public SyncUiVibrationContinuation(UserInterfaceSettingsSync usersettings, on.e completion) {
        super(completion);
        settings = usersettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return UserInterfaceSettingsSync.syncUiVibrationMode(
                settings, null, null, this);
    }

}
