/*
 * Keeps the resume result and step label for the static TimeDateSettingsDataSource.saveFormat, and
 * on resumption calls it again with the owner, null, null, 0 and itself as the continuation.
 */
package app.settings.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationC extends ContinuationImpl {
    public int label;
    public final TimeDateSettingsDataSource owner;
    public Object result;

    public ResultContinuationC(TimeDateSettingsDataSource timeDateSettingsDataSource, Continuation completion) {
        super(completion);
        this.owner = timeDateSettingsDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object saveFormat = TimeDateSettingsDataSource.saveFormat(this.owner, null, null, 0, this);
        // A suspension marker must go up unchanged so that the caller suspends as well; a
        // completed value is passed through ln.k_2.box before it is returned.
        if (saveFormat == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return saveFormat;
        }
        return ln.k_2.box(saveFormat);
    }
}
