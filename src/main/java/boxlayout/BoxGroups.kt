// Hands on to androidx.compose.foundation.layout.BoxKt (rememberBoxMeasurePolicy) inside the groups a Box opens.
package boxlayout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxGroups {
    /** startReplaceableGroup(key), rememberBoxMeasurePolicy(alignment, propagateMinConstraints), startReplaceableGroup(nextKey). */
    @JvmStatic
    fun startBox(
        composer: Composer, key: Int, alignment: Alignment, propagateMinConstraints: Boolean, policyComposer: Composer,
        nextKey: Int,
    ): MeasurePolicy {
        composer.startReplaceableGroup(key)
        val policy = b0.s_2.c(alignment, propagateMinConstraints, policyComposer)
        policyComposer.startReplaceableGroup(nextKey)
        return policy
    }
}
