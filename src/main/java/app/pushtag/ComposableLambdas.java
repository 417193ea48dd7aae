/*
 * Static forwarders that expose Compose runtime, kotlinx.coroutines and activity-compose calls
 * under several names each, with no state of their own. The lambda factories take block, tracked
 * and key, and pass them on in the library's order of key, tracked, block. The composer variants
 * always pass tracked as true. Several differently named methods make the identical call, so a
 * caller may use any of them.
 */
package app.pushtag;

// Hands on to androidx.compose.runtime.internal.ComposableLambdaKt (composableLambdaInstance, composableLambda) and androidx.activity.compose.BackHandlerKt; its other members belong to other families.

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ComposableLambdas {

    /**
     * Only static members are offered, so no instances are made.
     */
    private ComposableLambdas() {
    }

    /** composableLambdaInstance(key, tracked, block), with the arguments in the callers' order. */
    public static ComposableLambda C(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /**
     * Identical to C; this method and the four after it differ from C only by name.
     */
    public static ComposableLambda create(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static ComposableLambda createLambda(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static ComposableLambda composableLambdaInstance(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static ComposableLambda composableLambdaStatic(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static ComposableLambda composableLambda(Object block, boolean tracked, int key) {
        // The argument order is reversed against the library's: key comes last here and first
        // there.
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** composableLambda(composer, key, tracked = true, block): the lambda remembered in the composition. */
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /**
     * Same call as composableLambda(composer, key, block), so tracked is true here too.
     */
    public static ComposableLambda rememberContent(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static ComposableLambda createContent(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    // kotlinx.coroutines / kotlin.coroutines members: CoroutineScope(context) and the default
    // CoroutineContext.Element get and minusKey.
    /** The application's scope: CoroutineScope(context), context being its dispatcher. */
    public static CoroutineScope createAppScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Like createAppScope. CoroutineScope adds a Job to the context when it has none, so
     * cancelling the scope cancels the coroutines it started.
     */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope coroutineScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static <E extends CoroutineContext.Element> E getElement(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        // Returns the element itself when its key equals key, and null otherwise.
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext minusElementKey(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        // Returns EmptyCoroutineContext when the element's key equals key, and otherwise the
        // element unchanged.
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** BackHandler(enabled, onBack), in the given composer; bit 0 of the mask keeps it enabled. */
    public static void backPressHandler(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        // changed and defaults are the composer's bitmasks and are passed through unchanged.
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    public static void handleBack(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        // Identical to backPressHandler.
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
