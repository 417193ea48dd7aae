/*
 * Maps a list index to that item's selectedValue or unselectedValue, chosen by useFirst.
 */
package app.ui

class ItemValueSelector(
    val useFirst: Boolean,
    val items: List<EnsureRegionContinuation>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return if (useFirst) item.selectedValue else item.unselectedValue
    }
}
