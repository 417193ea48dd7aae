/*
 * Resumption frame for UnitSettingsRepository.savePressureUnit. Besides the label and result, it
 * has value, TimedValue, SettingRepository and SettingKey slots that nothing in this class writes.
 * On resume it calls savePressureUnit with a null argument and itself.
 */
package app.sync;

import app.zip.TimedValue;
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateSettingContinuation extends ContinuationImpl {
    public final UnitSettingsRepository unitSettingsRepository;
    public Object value;
    public TimedValue timedValue;
    public SettingRepository settingRepository;
    public Object result;
    public SettingKey key;
    public int label;

    public UpdateSettingContinuation(UnitSettingsRepository unitSettingsRepository, Continuation continuation) {
        super(continuation);
        this.unitSettingsRepository = unitSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set and its lower bits are kept. The null argument carries no
        // unit, so saved state has to come from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.unitSettingsRepository.savePressureUnit(null, this);
    }
}
