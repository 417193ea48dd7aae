/*
 * Keeps the resume result and step label for ClockSettingsDataSource.pushFirstBoolean, and on
 * resumption calls that method again, passing null for its value and itself as the continuation.
 */
package app.settings.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationA extends ContinuationImpl {
    public int label;
    public final ClockSettingsDataSource owner;
    public Object result;

    public ResultContinuationA(ClockSettingsDataSource clockSettingsDataSource, Continuation completion) {
        super(completion);
        this.owner = clockSettingsDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object pushFirstBoolean = this.owner.pushFirstBoolean(null, this);
        // A suspension marker must go up unchanged so that the caller suspends as well; a
        // completed value is passed through ln.k_2.box before it is returned.
        if (pushFirstBoolean == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return pushFirstBoolean;
        }
        return ln.k_2.box(pushFirstBoolean);
    }
}
