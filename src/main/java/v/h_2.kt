// Hands on to androidx.compose.runtime.Composer (the group calls around a Layout, remember and a when's missing branch)
// and to the measure policies, resources and remembered values that open with those groups.
package v

import app.internal.asComposable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import kotlinx.coroutines.CoroutineScope
import theme.AppTheme

/** A Boolean isNode flag ends a node (true) or a replaceable group (false). */
object h_2 {
    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }

    /** Materializes the node's modifier (content(updater)) and starts the content's group. */
    @JvmStatic
    fun C(composer: Composer, content: Any, contentComposer: Composer, changed: Int, key: Int) {
        @Suppress("UNCHECKED_CAST")
        asComposable<(Any?, Composer, Int) -> Unit>(content).invoke(q0.r2_2(composer), contentComposer, changed)
        contentComposer.startReplaceableGroup(key)
    }

    /** startReplaceableGroup(key), rowMeasurePolicy, startReplaceableGroup(nextKey). */
    @JvmStatic
    fun j(composer: Composer, key: Int, horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
          policyComposer: Composer, nextKey: Int): MeasurePolicy {
        composer.startReplaceableGroup(key)
        val policy = b0.e1_2.a(horizontalArrangement, verticalAlignment, policyComposer)
        policyComposer.startReplaceableGroup(nextKey)
        return policy
    }

    /** startReplaceableGroup(key), columnMeasurePolicy, startReplaceableGroup(nextKey). */
    @JvmStatic
    fun i(composer: Composer, key: Int, verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal,
          policyComposer: Composer, nextKey: Int): MeasurePolicy {
        composer.startReplaceableGroup(key)
        val policy = b0.y_2.a(verticalArrangement, horizontalAlignment, policyComposer)
        policyComposer.startReplaceableGroup(nextKey)
        return policy
    }

    /** startReplaceableGroup(key), rememberBoxMeasurePolicy, startReplaceableGroup(nextKey). */
    @JvmStatic
    fun k(composer: Composer, key: Int, contentAlignment: Alignment, propagateMinConstraints: Boolean,
          policyComposer: Composer, nextKey: Int): MeasurePolicy {
        composer.startReplaceableGroup(key)
        val policy = b0.s_2.c(contentAlignment, propagateMinConstraints, policyComposer)
        policyComposer.startReplaceableGroup(nextKey)
        return policy
    }

    /** Opens two groups (the caller's, then remember's) and returns the remembered value. */
    @JvmStatic
    fun m(composer: Composer, key: Int, rememberKey: Int): Any? {
        composer.startReplaceableGroup(key)
        composer.startReplaceableGroup(rememberKey)
        return composer.rememberedValue()
    }

    /** Remembers a holder of the composition's coroutine scope, which cancels it when the composition leaves. */
    @JvmStatic
    fun u(scope: CoroutineScope, composer: Composer): Any {
        val holder = q0.CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(holder)
        return holder
    }

    /** Remembers a new MutableInteractionSource. */
    @JvmStatic
    fun f(composer: Composer): Any {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** A group with no content for a when without a matching branch; the caller throws the result. */
    @JvmStatic
    fun l(composer: Composer, key: Int, isNode: Boolean): RuntimeException {
        composer.startReplaceableGroup(key)
        end(composer, isNode)
        return NoWhenBranchMatchedException()
    }

    /** stringResource(id) inside its own group. */
    @JvmStatic
    fun o(composer: Composer, key: Int, id: Int, resourceComposer: Composer, isNode: Boolean): String {
        composer.startReplaceableGroup(key)
        val text = sa.a_2.u0(id, resourceComposer)
        end(resourceComposer, isNode)
        return text
    }

    /** painterResource(id) inside its own group. */
    @JvmStatic
    fun r(composer: Composer, key: Int, id: Int, resourceComposer: Composer, isNode: Boolean): Painter {
        composer.startReplaceableGroup(key)
        val painter = com.bumptech.glide.ComposeCalls.painterResource(id, resourceComposer)
        end(resourceComposer, isNode)
        return painter
    }

    /** Checks the upper-cased text is not null and gives the theme's title text colour (packed) for it. */
    @JvmStatic
    fun e(text: String?, expression: String, composer: Composer): Long {
        checkNotNull(text) { "$expression must not be null" }
        return AppTheme.colors(composer).H()
    }

    /** content(composer, changed), then one end per flag. */
    @JvmStatic
    fun w(changed: Int, content: Any, composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }
}

