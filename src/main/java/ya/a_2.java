package ya;

// Hands on to androidx.compose.runtime.internal.ComposableLambdaKt (composableLambda, composableLambdaInstance); its other members belong to other families.

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class a_2 {

    private a_2() {
    }

    /** composableLambda(composer, key, tracked = true, block): the lambda remembered in the composition. */
    public static ComposableLambda B(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** composableLambdaInstance(key, tracked, block), with the arguments in the callers' order. */
    public static ComposableLambda C(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** CoroutineScope(context): a scope whose coroutines run in [context] (kotlinx.coroutines.CoroutineScopeKt). */
    // p = CoroutineScope.cancel(cause).
    public static void p(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    public static kotlinx.coroutines.CoroutineScope b(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * combineInternal(collector, flows, arrayFactory, transform): the engine behind combine(...)
     * (kotlinx.coroutines.flow.internal.CombineKt), with the caller's continuation first. transform is
     * suspend FlowCollector.(Array) -> Unit; a two-argument one, suspend (Array) -> R, is given the
     * values alone and what it returns is emitted.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object z(kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function0 arrayFactory, Object transform, kotlinx.coroutines.flow.FlowCollector collector, kotlinx.coroutines.flow.Flow[] flows) {
        kotlin.jvm.functions.Function3 step;
        if (transform instanceof kotlin.jvm.functions.Function3) {
            step = (kotlin.jvm.functions.Function3) transform;
        } else {
            kotlin.jvm.functions.Function2 consumer = (kotlin.jvm.functions.Function2) transform;
            // combine(flows, transform): what the transform gives is emitted (a transform that suspends is not one of these).
            step = (downstream, values, cont) -> ((kotlinx.coroutines.flow.FlowCollector) downstream).emit(consumer.invoke(values, cont), (kotlin.coroutines.Continuation) cont);
        }
        return kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, flows, arrayFactory, step, continuation);
    }
}
