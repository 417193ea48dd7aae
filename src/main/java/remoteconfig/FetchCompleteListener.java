/*
 * Completion callback for a remote config fetch that reads one value through a supplied function
 * and resumes a waiting coroutine with it. The constructor used fixes the mode: passing the
 * continuation first gives mode 1, and passing it last gives mode 0. In both modes the value comes
 * from block applied to the source's FirebaseRemoteConfig and the key, even when the fetch failed.
 */
package remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.logging.TogLogger;
import dl.b_2;
import kotlin.coroutines.Continuation;

public final class FetchCompleteListener implements OnCompleteListener<Boolean> {
    // 0 logs the fetch outcome before resuming, 1 only resumes
    public final int mode;
    public final Continuation continuation;
    public final kotlin.jvm.functions.Function2 block;
    public final RemoteConfigSource source;
    public final String key;

    public FetchCompleteListener(Continuation k_2_2, kotlin.jvm.functions.Function2 block, RemoteConfigSource source, String key) {
        this.mode = 1;
        this.continuation = k_2_2;
        this.block = block;
        this.source = source;
        this.key = key;
    }

    @Override
    public final void onComplete(Task task) {
        int mode = this.mode;
        Continuation continuation = this.continuation;
        String key = this.key;
        kotlin.jvm.functions.Function2 block = this.block;
        RemoteConfigSource source = this.source;
        switch (mode) {
            case 0:
                b_2.m(task, "it");
                // A failed fetch is only logged, and it does not stop the read or the resume
                // below.
                if (!task.isSuccessful()) {
                    TogLogger togLogger = TogLogger.INSTANCE;
                    TogLogger.logError(TogPrivacy.N, "Firebase :: fetch was not successful", task.getException(), 56);
                }
                Object objInvoke = block.invoke(source.remoteConfig, key);
                TogLogger togLogger2 = TogLogger.INSTANCE;
                // Logs the key and the value read, for example "Firebase :: showRateDialog ::
                // false".
                TogLogger.logDebug(togLogger2, TogPrivacy.N, "Firebase :: " + key + " :: " + objInvoke, null, 28);
                continuation.resumeWith(objInvoke);
                break;
            default:
                // Mode 1 skips all logging and resumes straight away with the value.
                b_2.m(task, "<anonymous parameter 0>");
                continuation.resumeWith(block.invoke(source.remoteConfig, key));
                break;
        }
    }

    public FetchCompleteListener(kotlin.jvm.functions.Function2 block, RemoteConfigSource source, String key, Continuation continuation) {
        this.mode = 0;
        this.block = block;
        this.source = source;
        this.key = key;
        this.continuation = continuation;
    }
}
