// The app's merged helper holder; its coroutine-context members hand on to kotlin.coroutines.CoroutineContext (plus).
package app.database;

import kotlin.coroutines.CoroutineContext;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** context + other */
    public static CoroutineContext createContext(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** context + other */
    public static CoroutineContext combineContexts(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** The default CoroutineContext.Element.plus, for elements that implement plus by handing on here. */
    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the exception of a failed Result value, else does nothing. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure: the failed Result value holding the exception. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The failed Result value holding the exception (kotlin.ResultKt.createFailure). */
    public static Object toFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The failed Result value holding the exception (kotlin.ResultKt.createFailure). */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The default coroutine context: the empty one (kotlin.coroutines.EmptyCoroutineContext). */
    public static CoroutineContext createDefault() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    /** kotlin.time.DurationKt.toDuration: the amount in the unit, as a Duration's raw long value. */
    public static long toDuration(int amount, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(amount, unit);
    }

    /** Reports a handled failure (the NBA preferences sync's): the same record as logException. */
    public static void reportException(Throwable exception) {
        logException(exception);
    }

    /** Records a failure that was handled: logged at error level with its stack trace. */
    public static void logException(Throwable exception) {
        app.logging.TogLogger.INSTANCE.logError(com.fenbetia.tissotlogger.enumeration.TogPrivacy.N, String.valueOf(exception.getMessage()), exception);
    }
}
