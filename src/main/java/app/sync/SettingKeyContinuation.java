/*
 * Holds the suspended state of UnitSettingsRepository.saveWeightUnit. Each resumption stores the
 * result and calls that method again, passing this object as the continuation.
 */
package app.sync;

import app.zip.TimedValue;
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingKeyContinuation extends ContinuationImpl {
    /**
     * L$0 to L$3 keep an untyped value, a TimedValue, a SettingRepository and a SettingKey between
     * suspension points.
     */
    public Object L$0;
    public TimedValue L$1;
    public SettingRepository L$2;
    public SettingKey L$3;
    public Object result;
    public int label;
    public final UnitSettingsRepository this$0;

    public SettingKeyContinuation(UnitSettingsRepository unitSettingsRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = unitSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveWeightUnit(null, this);
    }
}
