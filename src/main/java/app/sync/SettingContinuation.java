/*
 * Suspension frame for FormatSettingsManager.saveTimeFormat. It keeps a saved value, a TimedValue,
 * a SettingRepository and a SettingKey across suspension.
 */
package app.sync;

import app.zip.TimedValue;
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingContinuation extends ContinuationImpl {
    public Object savedValue;
    public TimedValue timedValue;
    public SettingRepository settingRepository;
    public SettingKey key;
    public Object result;
    public int label;
    /**
     * The manager owns this frame and is separate from the SettingRepository held in
     * settingRepository.
     */
    public final FormatSettingsManager manager;

    public SettingContinuation(FormatSettingsManager repository, Continuation completion) {
        super(completion);
        this.manager = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resumption. saveTimeFormat's result, suspended marker or
        // not, is returned directly.
        return this.manager.saveTimeFormat(null, this);
    }
}
