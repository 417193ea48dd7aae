package io.ktor.utils.io.jvm.javaio;

import java.lang.reflect.Field;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Hands on to ktor-io's BlockingAdapter (package-private in ktor-io 2.3.9): its class and its end continuation.
public final class BlockingAdapterAccess {
    /** The adapter class itself, for callers outside this package. */
    public static final Class<?> ADAPTER = BlockingAdapter.class;

    private BlockingAdapterAccess() {
    }

    /** The continuation the adapter resumes when it ends (its private field end). */
    @SuppressWarnings("unchecked")
    public static Continuation<Unit> b(Object adapter) {
        try {
            Field end = BlockingAdapter.class.getDeclaredField("end");
            end.setAccessible(true);
            return (Continuation<Unit>) end.get((BlockingAdapter) adapter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
