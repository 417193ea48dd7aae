/*
 * Keeps the resume result and step label for SettingsWatchSync.syncNotificationVibrationMode, and
 * on resumption calls that method again, passing itself so the saved state travels with the call.
 */
package app.settings.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataContinuationB extends ContinuationImpl {
    public int label;
    public final SettingsWatchSync owner;
    public Object result;

    public DataContinuationB(SettingsWatchSync settingsWatchSync, Continuation completion) {
        super(completion);
        this.owner = settingsWatchSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object sendOffOnNumberAlt = this.owner.syncNotificationVibrationMode(null, this);
        // A suspension marker is returned unchanged so the whole call chain suspends; any other
        // value is passed through ln.k_2.box first.
        if (sendOffOnNumberAlt == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendOffOnNumberAlt;
        }
        return ln.k_2.box(sendOffOnNumberAlt);
    }
}
