/*
 * Adapts two-argument reorder callbacks to the timezone view model: each move rewrites the list
 * order right away, and the end of a drag triggers a refresh.
 */
package app.timezone.ui

import app.alarm2.Timezone
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel
import org.burnoutcrew.reorderable.ItemPosition

// Kind 0 moves a timezone, any other kind handles the end of a drag
class TimezoneViewModelRefs(
    private val receiver: TimezonesListViewModel,
    val kind: Int
) : (Any, Any) -> Unit {

    override fun invoke(first: Any, second: Any) {
        when (kind) {
            0 -> moveTimezone(first as ItemPosition, second as ItemPosition)
            else -> onDragEnd((first as Number).toInt(), (second as Number).toInt())
        }
    }

    fun moveTimezone(from: ItemPosition, to: ItemPosition) {
        var list = ArrayList<Timezone>(receiver.getTimezones() as List<Timezone>)
        // Removing first and then inserting at to.index puts the item at its target; for example,
        // moving from 0 to 2 on [A,B,C] gives [B,C] and then [B,C,A].
        val item = list.removeAt(from.index)
        list.add(to.index, item)
        receiver.setTimezones(list)
    }

    fun onDragEnd(from: Int, to: Int) {
        // Dropping an item back in its starting slot skips the refresh.
        if (from != to) {
            receiver.refreshTimezones()
        }
    }
}
