// Steps of a layout node's emission in the explicit-composer form (what the Compose compiler inlines for
// Row/Column/Box through Layout): hands on to androidx.compose.runtime.Composer and foundation-layout's
// rowMeasurePolicy.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package outline

import app.internal.asComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppTheme

@Suppress("UNCHECKED_CAST")
object LayoutOutline {

    /**
     * Opens a Row: its group [rowKey], the measure policy for [arrangement] and [alignment], then the
     * layout group [layoutKey]. [policyComposer] is the composer the policy is remembered in.
     */
    @JvmStatic
    fun startRow(
        composer: Composer,
        rowKey: Int,
        arrangement: Arrangement.Horizontal,
        alignment: Alignment.Vertical,
        policyComposer: Composer,
        layoutKey: Int,
    ): MeasurePolicy {
        composer.startReplaceableGroup(rowKey)
        val remembered: @Composable () -> MeasurePolicy = { rowMeasurePolicy(arrangement, alignment) }
        val policy = (remembered as (Composer, Int) -> MeasurePolicy)(policyComposer, 0)
        composer.startReplaceableGroup(layoutKey)
        return policy
    }

    /**
     * Writes the node's composite key hash: remembers [hash] and applies [keyHash] with [block] to the
     * current node. The caller checks first that it is inserting or that the hash changed.
     */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, keyHash: Int, block: Function2<*, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(keyHash, block as Any?.(Int) -> Unit)
    }

    /**
     * Applies the modifier to the node just opened (the materializer composes with [updater]), then
     * opens the content group [contentKey].
     */
    @JvmStatic
    fun applyMaterializer(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: Composer, contentKey: Int) {
        asComposable<Function3<Any?, Composer, Int, Any?>>(materializer).invoke(updater, composer, changed)
        composer.startReplaceableGroup(contentKey)
    }

    /** Closes one group per flag, in order: a node when the flag is true, a replaceable group otherwise. */
    @JvmStatic
    fun endGroups(composer: Composer, vararg isNode: Boolean) {
        for (node in isNode) {
            if (node) composer.endNode() else composer.endReplaceableGroup()
        }
    }

    // ---- the same steps under the names other callers use (imported as LayoutOutlines) ----

    /** [startRow] under another name. */
    @JvmStatic
    fun rowMeasurePolicy(
        composer: Composer, rowKey: Int, arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical,
        policyComposer: Composer, layoutKey: Int,
    ): MeasurePolicy = startRow(composer, rowKey, arrangement, alignment, policyComposer, layoutKey)

    /** [startRow] under another name. */
    @JvmStatic
    fun startRowMeasurePolicy(
        composer: Composer, rowKey: Int, arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical,
        policyComposer: Composer, layoutKey: Int,
    ): MeasurePolicy = startRow(composer, rowKey, arrangement, alignment, policyComposer, layoutKey)

    /** Opens a Row whose children are [spacing] dp apart. */
    @JvmStatic
    fun startSpacedRowMeasurePolicy(
        spacing: Float, composer: Composer, rowKey: Int, alignment: Alignment.Vertical,
        policyComposer: Composer, layoutKey: Int,
    ): MeasurePolicy = startRow(composer, rowKey, Arrangement.spacedBy(spacing.dp), alignment, policyComposer, layoutKey)

    /** [startSpacedRowMeasurePolicy] under another name. */
    @JvmStatic
    fun spacedRowMeasurePolicy(
        spacing: Float, composer: Composer, rowKey: Int, alignment: Alignment.Vertical,
        policyComposer: Composer, layoutKey: Int,
    ): MeasurePolicy = startSpacedRowMeasurePolicy(spacing, composer, rowKey, alignment, policyComposer, layoutKey)

    /** Opens a Column: its group [columnKey], the measure policy, then the layout group [layoutKey]. */
    @JvmStatic
    fun startColumn(
        composer: Composer, columnKey: Int, arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal,
        policyComposer: Composer, layoutKey: Int,
    ): MeasurePolicy {
        composer.startReplaceableGroup(columnKey)
        val remembered: @Composable () -> MeasurePolicy = { columnMeasurePolicy(arrangement, alignment) }
        val policy = (remembered as (Composer, Int) -> MeasurePolicy)(policyComposer, 0)
        composer.startReplaceableGroup(layoutKey)
        return policy
    }

    /** Opens a Box: its group [boxKey], the measure policy, then the layout group [layoutKey]. */
    @JvmStatic
    fun startBoxMeasurePolicy(
        composer: Composer, boxKey: Int, alignment: Alignment, propagateMinConstraints: Boolean,
        policyComposer: Composer, layoutKey: Int,
    ): MeasurePolicy {
        composer.startReplaceableGroup(boxKey)
        val remembered: @Composable () -> MeasurePolicy = { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
        val policy = (remembered as (Composer, Int) -> MeasurePolicy)(policyComposer, 0)
        composer.startReplaceableGroup(layoutKey)
        return policy
    }

    /**
     * Applies the modifier to the node just opened ([materializer] composes with the node's updater over
     * [nodeComposer]), then opens the content group [contentKey].
     */
    @JvmStatic
    fun invokeMaterializer(nodeComposer: Composer, materializer: Function3<*, *, *, *>, composer: Composer, changed: Int, contentKey: Int) {
        applyMaterializer(changed, materializer, SkippableUpdater<ComposeUiNode>(nodeComposer), composer, contentKey)
    }

    /** [invokeMaterializer] under another name. */
    @JvmStatic
    fun emitContent(nodeComposer: Composer, materializer: Function3<*, *, *, *>, composer: Composer, changed: Int, contentKey: Int) =
        invokeMaterializer(nodeComposer, materializer, composer, changed, contentKey)

    /** [invokeMaterializer] under another name. */
    @JvmStatic
    fun materializeAndStartGroup(nodeComposer: Composer, materializer: Function3<*, *, *, *>, composer: Composer, changed: Int, contentKey: Int) =
        invokeMaterializer(nodeComposer, materializer, composer, changed, contentKey)

    /** Composes [content] with [changed], then closes the groups as [endGroups] does. */
    @JvmStatic
    fun invokeContentAndEnd(changed: Int, content: Function2<*, *, *>, composer: Composer, vararg isNode: Boolean) {
        (content as (Composer, Int) -> Unit)(composer, changed)
        endGroups(composer, *isNode)
    }

    /** The painter of [drawableId] in its own group [groupKey]; the groups after it close as [endGroups] does. */
    @JvmStatic
    fun groupedPainter(composer: Composer, groupKey: Int, drawableId: Int, painterComposer: Composer, vararg isNode: Boolean): Painter {
        composer.startReplaceableGroup(groupKey)
        val remembered: @Composable () -> Painter = { painterResource(drawableId) }
        val painter = (remembered as (Composer, Int) -> Painter)(painterComposer, 0)
        endGroups(composer, *isNode)
        return painter
    }

    /** The title text's colour; first checks that [title] (the result of [expression]) is not null. */
    @JvmStatic
    fun titleColor(title: String?, expression: String, composer: Composer): Color {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, expression)
        return AppTheme.colors(composer).titleText
    }

    // ---- under the names of the LayoutSteps, ComposeOutlines and ComposeNodeOutlines callers ----

    /** [invokeContentAndEnd] under another name. */
    @JvmStatic
    fun invokeContent(changed: Int, content: Function2<*, *, *>, composer: Composer, vararg isNode: Boolean) =
        invokeContentAndEnd(changed, content, composer, *isNode)

    /** [startBoxMeasurePolicy] under another name. */
    @JvmStatic
    fun startBox(
        composer: Composer, boxKey: Int, alignment: Alignment, propagateMinConstraints: Boolean,
        policyComposer: Composer, layoutKey: Int,
    ): MeasurePolicy = startBoxMeasurePolicy(composer, boxKey, alignment, propagateMinConstraints, policyComposer, layoutKey)

    /** [updateCompositeKeyHash] under another name. */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, keyHash: Int, block: Function2<*, Int, Unit>) =
        updateCompositeKeyHash(hash, composer, keyHash, block)

    /** [invokeMaterializer] under another name. */
    @JvmStatic
    fun startLayoutContent(nodeComposer: Composer, materializer: Function3<*, *, *, *>, composer: Composer, changed: Int, contentKey: Int) =
        invokeMaterializer(nodeComposer, materializer, composer, changed, contentKey)

    /** [applyMaterializer] in the argument order of [applyMaterializer] (the node's updater given). */
    @JvmStatic
    fun invokeMaterializer(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: Composer, contentKey: Int) =
        applyMaterializer(changed, materializer, updater, composer, contentKey)

    /** Opens the groups [outerKey] and [innerKey] and returns the value remembered in the inner one. */
    @JvmStatic
    fun startGroupsAndGetRemembered(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return composer.rememberedValue()
    }

    /**
     * Remembers, in the current slot, the holder that cancels [scope] when it leaves the composition,
     * and returns it.
     */
    @JvmStatic
    fun rememberScopeCanceller(scope: kotlinx.coroutines.CoroutineScope, composer: Composer): Any {
        val canceller = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(canceller)
        return canceller
    }
}

