// The content lambdas of WatchStatusViews' surfaces that capture nothing: a (drawSelectableCard's card),
// b (drawBackground's surface) and c (drawWatchCard's card). The surfaces carry no content of their own:
// what the cards show is drawn by the caller over them.
package app.ui2

import androidx.compose.runtime.Composer

class i1_2 private constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}

    companion object {
        @JvmField
        val a = i1_2()

        @JvmField
        val b = i1_2()

        @JvmField
        val c = i1_2()
    }
}
