package app.sync;

public final class LoadSessionContinuation extends qn.c {
    public final UserInterfaceSettingsSync userInterfaceSettingsSync;
    public int label;
    public Object result;

    public LoadSessionContinuation(UserInterfaceSettingsSync userInterfaceSettingsSync, on.e continuation) {
        super(continuation);
        this.userInterfaceSettingsSync = userInterfaceSettingsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so getLanguageSetting reuses this continuation rather than
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.userInterfaceSettingsSync.getLanguageSetting(null, this);
    }
}
