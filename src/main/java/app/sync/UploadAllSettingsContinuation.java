/*
 * Resumes UserInterfaceSettingsSync.uploadAllSettings with a null first argument and this
 * continuation. The two owner and two name fields are public and are not used inside this class.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of UserInterfaceSettingsSync.uploadAllSettings.
 */
public final class UploadAllSettingsContinuation extends ContinuationImpl {
    public UserInterfaceSettingsSync savedOwner;
    public String savedName;
    public UserInterfaceSettingsSync otherOwner;
    public String otherName;
    public final UserInterfaceSettingsSync owner;

    /**
     * super stores the second argument as the completion that gets the upload's final result.
     */
    public UploadAllSettingsContinuation(UserInterfaceSettingsSync userInterfaceSettingsSync, Continuation userInterfaceSettingsSync2) {
        super(userInterfaceSettingsSync2);
        this.owner = userInterfaceSettingsSync;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the resume flag and keeps the state index, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.uploadAllSettings(null, this);
    }
}
