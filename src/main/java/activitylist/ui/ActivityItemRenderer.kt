/*
 * Renders one filter chip for each lazy-list index. It reads the ActivityFilter at that index and
 * resolves its label. It marks the chip selected when the index equals selectedIndex. It then
 * hands FilterItem a click lambda that the composer remembers across recompositions.
 */
package activitylist.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityFilter
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListFragment
import app.compose.ComposeUtils.stringResource

class ActivityItemRenderer(
    private val items: Array<Any?>,
    private val fragment: ActivityListFragment,
    private val selectedIndex: Int,
    private val onClick: (ActivityFilter) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        // Skips the item when neither the scope nor the index changed.
        var dirty = flags
        // When these bits are clear, the composer compares the scope itself: 4 marks it changed
        // and 2 unchanged. The index check below does the same with 32 and 16.
        if ((flags and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((flags and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // 146 is 2 + 16 + 128, so skipping needs both "unchanged" marks among the masked bits and
        // a composer in skipping mode.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The cast throws if the element at index is not an ActivityFilter.
        val filter = items[index] as ActivityFilter
        val label = stringResource(filter.res, composer)
        val isSelected = selectedIndex == index
        // Remembers the click action keyed on the callback and the filter.
        composer.startReplaceableGroup(511388516)
        val keysChanged = composer.changed(onClick) or composer.changed(filter)
        var clickAction = composer.rememberedValue()
        // Composer.Empty means nothing has been remembered yet. A new lambda is created on first
        // composition, or when onClick or filter changed.
        if (keysChanged || clickAction === Composer.Empty) {
            clickAction = { onClick(filter) }
            composer.updateRememberedValue(clickAction)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        fragment.FilterItem(label, isSelected, clickAction as () -> Unit, composer, 4096)
    }
}
