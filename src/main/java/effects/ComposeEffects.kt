// Compose runtime steps that screens call in the explicit-composer form: hand on to
// androidx.compose.runtime (ComposablesKt, EffectsKt) and androidx.compose.ui's composed modifier.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
object ComposeEffects {

    /** Fails: a layout node is being emitted into a composition whose applier can't hold it. */
    @JvmStatic
    fun invalidApplier() {
        androidx.compose.runtime.invalidApplier()
    }

    /**
     * Runs [block] (a suspend CoroutineScope.() -> Unit) in the composition's coroutine scope while
     * [key] stays the same: a new [key] cancels it and starts it again.
     */
    @JvmStatic
    fun launchedEffect(key: Any?, block: Function2<*, *, *>, composer: Composer) {
        val effect = block as suspend CoroutineScope.() -> Unit
        val content: @Composable () -> Unit = { LaunchedEffect(key, effect) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * [modifier] followed by the modifier [factory] composes for each element it is applied to;
     * [inspectorInfo] describes it to the layout inspector.
     */
    @JvmStatic
    fun applyModifier(modifier: Modifier, inspectorInfo: Function1<*, *>, factory: Function3<*, *, *, *>): Modifier {
        val build = factory as (Modifier, Composer, Int) -> Modifier
        return modifier.composed(inspectorInfo as InspectorInfo.() -> Unit) { build(this, currentComposer, 0) }
    }

    /** A coroutine scope bound to the composition of [composer]: cancelled when it leaves the composition. */
    @JvmStatic
    fun createCompositionScope(composer: Composer): CoroutineScope =
        androidx.compose.runtime.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
}
