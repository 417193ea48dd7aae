package app.analytics;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.context.ContextChain;
import app.context.ContextElement;
import app.context.ResultSink;
import kotlin.jvm.functions.Function2;
import app.jobs.FailureHandler;
import app.jobs.FailureHandlerKey;
import app.pushtag.ComposableLambdas;
import app.logging.TogLogger;
import app.database.ResultUtils;

/**
 * Only logs exceptions raised in view-model coroutines. Nothing is rethrown.
 */
public final class FatalExceptionHandler implements FailureHandler {
    @Override
    public final void handleException(ContextChain context, Throwable exception) {
        TogLogger.logError$default(TogPrivacy.N, "FATAL: Exception raised in view-model", exception, 56);
    }

    @Override
    public final ContextElement get(ResultSink key) {
        return ComposableLambdas.getElement(this, key);
    }

    @Override
    public final ResultSink getKey() {
        // Every instance shares FailureHandlerKey, so lookups by that key find this handler.
        return FailureHandlerKey.INSTANCE;
    }

    @Override
    public final ContextChain minusKey(ResultSink key) {
        return ComposableLambdas.minusElementKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element: the operation is applied exactly once, with this handler.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        return ResultUtils.plusContext(this, context);
    }
}
