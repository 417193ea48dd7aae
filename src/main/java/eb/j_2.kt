// R8-merged holder eb.j_2: each member stands for the function of that name in the app or a library.
package eb

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

object j_2 {

    /**
     * The screen-content router's case 28: a composable over a list and a mutable state. The
     * holder's original body is not in the tree and no named form of it was found, so the content it
     * drew is not known; calling it fails loudly rather than drawing something made up.
     */
    @JvmStatic
    fun k(items: List<*>, state: MutableState<Any?>, composer: Composer, changed: Int) {
        throw UnsupportedOperationException("eb.j_2.k: content not identified (${items.size} items, state ${state.value})")
    }

    /** DateTime.now in UTC: the developer menu's date picker works in UTC. */
    @JvmStatic
    fun H(): org.joda.time.DateTime = org.joda.time.DateTime.now(org.joda.time.DateTimeZone.UTC)
}
