/*
 * Holds the suspended state of UnitSettingsRepository.syncUnitsFromAccount and re-enters it
 * whenever it is resumed.
 */
package app.sync;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
    /**
     * L$1 keeps the DeviceSession across suspension, because the re-entry passes null for it.
     */
    public UnitSettingsRepository L$0;
    public DeviceSession L$1;
    public Object result;
    public int label;
    public final UnitSettingsRepository this$0;

    public SettingsContinuation(UnitSettingsRepository unitSettingsRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = unitSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncUnitsFromAccount(null, this);
    }
}
