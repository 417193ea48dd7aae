/*
 * Renders one lazy-list row. It unpacks the item scope, index, composer and change mask, which
 * arrive as untyped arguments, and marks whether the scope and index changed. It then either skips
 * the group or draws a TimezoneRow for items[index] with the view model and content callback.
 */
package app.timezone2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.TimezoneRow
import kotlin.jvm.internal.Lambda

internal class TimezoneItemsContent(
    private val items: List<NewTimeZoneModel>,
    private val viewModel: AddTimezoneViewModel,
    private val content: () -> Unit,
    private val flags: Int
) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ) {
        val this_items = p1 as LazyItemScope
        val index = p2 as Int
        val composer = p3 as Composer
        var changed = p4 as Int
        // Zero in these bits means the scope's change state is unknown, so it is checked: 4 if
        // changed, 2 if not.
        if (changed and 14 == 0) {
            changed = (if (composer.changed(this_items)) 4 else 2) or changed
        }
        if (changed and 112 == 0) {
            changed = (if (composer.changed(index)) 32 else 16) or changed
        }
        // The group is skipped only when the masked bits equal 146, which includes 2 and 16, the
        // unchanged values for scope and index, and the composer permits skipping.
        if (changed and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index]
            // Compose change flags for the row's parameters.
            TimezoneRow(
                item,
                viewModel,
                content,
                composer,
                (((changed and 14) shr 3) and 14) or 64 or ((flags shl 3) and 896)
            )
        }
    }
}
