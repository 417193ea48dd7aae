/*
 * Saves the state of WatchPasswordSync.syncPasswordStatus across a suspension: a name, a
 * TimedValue, a SettingRecord and a SettingKey. When resumed, it calls the static method again
 * with the owner and itself.
 */
package app.sync;

import app.zip.TimedValue;
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingContinuation2 extends ContinuationImpl {
    public Object repository;
    public String name;
    public TimedValue timedValue;
    public SettingRecord record;
    public SettingKey key;
    public Object result;
    public int label;
    public final WatchPasswordSync owner;

    public SettingContinuation2(WatchPasswordSync owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // The owner is passed explicitly because this is the static form. Both nulls mean the
        // original inputs are not re-supplied here.
        return WatchPasswordSync.syncPasswordStatus(owner, null, null, this);
    }
}
