/*
 * Saves the state of FormatSettingsManager.saveDateFormat across a suspension: a value, a
 * TimedValue, a SettingEntity and a SettingKey. On resumption it re-enters saveDateFormat with
 * itself.
 */
package app.sync;

import app.zip.TimedValue;
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingSaveContinuation extends ContinuationImpl {
    public Object value;
    public TimedValue timedValue;
    public app.userdata.SettingEntity record;
    public SettingKey key;
    public Object result;
    public int label;
    public final FormatSettingsManager owner;

    public SettingSaveContinuation(FormatSettingsManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // Null stands in for the argument, so the format being saved is not re-supplied on this
        // call.
        return owner.saveDateFormat(null, this);
    }
}
