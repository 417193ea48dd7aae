// Steps of a layout node's emission in the explicit-composer form (what the Compose compiler inlines for
// Row/Column/Box through Layout): hands on to androidx.compose.runtime.Composer and foundation-layout's
// rowMeasurePolicy.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package outline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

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
        (materializer as Function3<Any?, Composer, Int, Any?>).invoke(updater, composer, changed)
        composer.startReplaceableGroup(contentKey)
    }

    /** Closes one group per flag, in order: a node when the flag is true, a replaceable group otherwise. */
    @JvmStatic
    fun endGroups(composer: Composer, vararg isNode: Boolean) {
        for (node in isNode) {
            if (node) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
