/*
 * Resumes UnitSettingsRepository.saveHeightUnit with a null first argument and itself. The
 * TimedValue, SettingKey, SettingRepository and value fields are public and are never read or
 * written in this class.
 */
package app.sync;

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;

import app.zip.TimedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of UnitSettingsRepository.saveHeightUnit.
 */
public final class SettingWriteContinuation extends ContinuationImpl {
    public TimedValue savedSource;
    public SettingKey settingKey;
    public SettingRepository savedOwner;
    public Object savedValue;
    public final UnitSettingsRepository owner;

    /**
     * super keeps the caller's continuation as the completion for the result.
     */
    public SettingWriteContinuation(UnitSettingsRepository unitSettingsRepository, Continuation unitSettingsRepository2) {
        super(unitSettingsRepository2);
        this.owner = unitSettingsRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume flag goes into the sign bit, so label 2 becomes 0x80000002 with its index
        // intact.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return owner.saveHeightUnit(null, this);
    }
}
