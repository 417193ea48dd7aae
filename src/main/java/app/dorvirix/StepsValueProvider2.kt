/*
 * Returns a repository value chosen by the type code. Code 0 reads the selected index state, and
 * codes 1, 2 and 4 read the current index.
 */
package app.dorvirix

import app.home.HomeRepository
import app.ui.helpers.ComposeHelpers

class StepsValueProvider2(
    private val tracker: HomeRepository,
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> Integer.valueOf((tracker.selectedIndexState.value as Number).toInt())
            1 -> Integer.valueOf(tracker.currentIndex())
            2 -> Integer.valueOf(tracker.currentIndex())
            4 -> Integer.valueOf(tracker.currentIndex())
            else -> ComposeHelpers.createIntState(tracker.currentIndex())
        }
    }
}
