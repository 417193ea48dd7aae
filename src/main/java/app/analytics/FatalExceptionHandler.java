/*
 * Coroutine exception handler that logs any uncaught exception as a fatal view-model error. The
 * other methods make it a CoroutineContext element by delegating to shared helpers, so it can be
 * joined to a context with plus.
 */
package app.analytics;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;
import app.pushtag.ComposableLambdas;
import app.logging.TogLogger;
import app.database.ResultUtils;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FatalExceptionHandler implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Only logs: the method returns normally and never rethrows the exception.
        TogLogger.logError$default(TogPrivacy.N, "FATAL: Exception raised in view-model", exception, 56);
    }

    @Override
    public final Element get(CoroutineContext.Key key) {
        return ComposableLambdas.getElement(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // Registers under CoroutineExceptionHandler.Key, which is the key coroutines look up to
        // find their exception handler.
        return CoroutineExceptionHandler.Key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ComposableLambdas.minusElementKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element, so fold applies the operation exactly once.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ResultUtils.plusContext(this, context);
    }
}
