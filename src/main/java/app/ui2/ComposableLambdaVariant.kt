/*
 * Holds one watch item's row arguments so a WatchStatusViews drawing call can run again with a
 * supplied Composer.
 */
package app.ui2

import kotlin.jvm.internal.Lambda

// Restarts the composable selected by [variant] with the captured arguments.
class ComposableLambdaVariant(
    val item: watchui.WatchItem,
    val checked: Boolean,
    val onClick: Function0<Unit>,
    val changed: Int,
    val defaults: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * changedFlags is not read; the stored changed gets its lowest bit set before sa.a_2.B0, and
     * defaults passes through.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        // Only 0 and 1 pick the check and favorite rows; every other value falls to
        // drawConnectionState.
        when (variant) {
            0 -> WatchStatusViews.drawCheckItem(item, checked, onClick, composer, sa.a_2.B0(changed or 1), defaults)
            1 -> WatchStatusViews.drawFavoriteItem(item, checked, onClick, composer, sa.a_2.B0(changed or 1), defaults)
            else -> {
                WatchStatusViews.drawConnectionState(item, checked, onClick, composer, sa.a_2.B0(changed or 1), defaults)
            }
        }
    }
}
