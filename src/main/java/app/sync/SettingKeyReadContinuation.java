/*
 * Holds the suspended state of UnitSettingsRepository.saveDistanceUnit. When resumed it records
 * the result, flags label and calls saveDistanceUnit again with itself.
 */
package app.sync;

import app.zip.TimedValue;
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingKeyReadContinuation extends ContinuationImpl {
    /**
     * Its slots mirror the weight-unit continuation: an untyped value, a TimedValue, a
     * SettingRepository and a SettingKey.
     */
    public Object L$0;
    public TimedValue L$1;
    public SettingRepository L$2;
    public SettingKey L$3;
    public Object result;
    public int label;
    public final UnitSettingsRepository this$0;

    public SettingKeyReadContinuation(UnitSettingsRepository unitSettingsRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = unitSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveDistanceUnit(null, this);
    }
}
