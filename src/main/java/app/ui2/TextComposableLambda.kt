/*
 * Stores a modifier, text style and flags to rerun one of two WatchStatusViews status labels with
 * a given Composer.
 */
package app.ui2

import kotlin.jvm.internal.Lambda

class TextComposableLambda(
    val modifier: androidx.compose.ui.Modifier,
    val style: androidx.compose.ui.text.TextStyle,
    val changed: Int,
    val flags: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        // Only 0 picks the connecting label; any other value draws the not-connected label, and
        // changedFlags is never read.
        when (variant) {
            0 -> WatchStatusViews.drawConnectingLabel(modifier, style, composer, sa.a_2.B0(changed or 1), flags)
            else -> WatchStatusViews.drawNotConnectedLabel(modifier, style, composer, sa.a_2.B0(changed or 1), flags)
        }
    }
}
