package app.pushtag;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The scope a push-messaging service runs its follow-up work in: kotlinx.coroutines' MainScope. */
public final class a_2 {
    private a_2() {
    }

    /** MainScope(): a supervisor job on the main dispatcher. */
    public static CoroutineScope d() {
        return CoroutineScopeKt.MainScope();
    }

    /** scope.cancel(message): cancels the scope's job with a CancellationException of that message. */
    public static void q(CoroutineScope scope, String message) {
        CoroutineScopeKt.cancel(scope, message, null);
    }
}
