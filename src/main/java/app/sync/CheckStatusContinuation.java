package app.sync;

public final class CheckStatusContinuation extends qn.c {
    public final UserInterfaceSettingsSync userInterfaceSettingsSync;
    public int label;
    public Object result;

    public CheckStatusContinuation(UserInterfaceSettingsSync userInterfaceSettingsSync, on.e continuation) {
        super(continuation);
        this.userInterfaceSettingsSync = userInterfaceSettingsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so getNotificationSoundSetting reuses this continuation
        // rather than creating one.
        this.label |= Integer.MIN_VALUE;
        return this.userInterfaceSettingsSync.getNotificationSoundSetting(null, this);
    }
}
