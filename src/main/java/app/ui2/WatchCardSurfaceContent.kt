// The content lambdas of WatchStatusViews' surfaces that capture nothing: selectableCard (drawSelectableCard's
// card), background (drawBackground's surface) and watchCard (drawWatchCard's card). The surfaces carry no
// content of their own: what the cards show is drawn by the caller over them.
package app.ui2

import androidx.compose.runtime.Composer

class WatchCardSurfaceContent private constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}

    companion object {
        @JvmField
        val selectableCard = WatchCardSurfaceContent()

        @JvmField
        val background = WatchCardSurfaceContent()

        @JvmField
        val watchCard = WatchCardSurfaceContent()
    }
}
