/*
 * Saves the state of PowerSettingsSync.syncPowerSettings across a suspension: three objects and
 * three strings. When resumed, it re-enters syncPowerSettings with itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public String name;
    public String key;
    public String value;
    public Object result;
    public int label;
    public final PowerSettingsSync owner;

    public SaveContinuation(PowerSettingsSync owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // The argument is null on resumption, so the method's input is not supplied again here;
        // the saved fields hold the state.
        return owner.syncPowerSettings(null, this);
    }
}
