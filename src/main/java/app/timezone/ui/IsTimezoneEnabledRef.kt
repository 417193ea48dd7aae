/*
 * Reports whether the timezone at a reorder position may be dragged, reading the view model's
 * current list.
 */
package app.timezone.ui

import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel
import org.burnoutcrew.reorderable.ItemPosition
import app.alarm2.Timezone

class IsTimezoneEnabledRef(private val receiver: TimezonesListViewModel) : (ItemPosition) -> Boolean {
    override fun invoke(pos: ItemPosition): Boolean {
        val tz = (receiver.getTimezones() as List<Timezone>).getOrNull(pos.index)
        // An index outside the list yields null, so that position counts as enabled.
        return !(tz?.isLocked == true)
    }
}
