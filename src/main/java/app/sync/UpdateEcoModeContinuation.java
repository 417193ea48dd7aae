/*
 * Resumes PowerSettingsSync.updateEcoMode with two null arguments and itself. The
 * SettingRepository, TimedValue, SettingKey, key and value fields are public and are never touched
 * here.
 */
package app.sync;

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;

import app.zip.TimedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of PowerSettingsSync.updateEcoMode.
 */
public final class UpdateEcoModeContinuation extends ContinuationImpl {
    public SettingRepository savedOwner;
    public TimedValue savedSource;
    public SettingKey settingKey;
    public String key;
    public Object savedValue;
    public final PowerSettingsSync owner;

    /**
     * Despite the parameter names, the first argument is the PowerSettingsSync instance and the
     * second is the completion handed to super.
     */
    public UpdateEcoModeContinuation(PowerSettingsSync settingKey, Continuation settingKey2) {
        super(settingKey2);
        this.owner = settingKey;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return owner.updateEcoMode(null, null, this);
    }
}
