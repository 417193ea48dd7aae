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
}
