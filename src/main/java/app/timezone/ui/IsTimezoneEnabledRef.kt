package app.timezone.ui

import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel
import com.fenbetia.chronosnba.presentation.ui.common.reorderable.ItemPosition

class IsTimezoneEnabledRef(private val receiver: TimezonesListViewModel) : (ItemPosition) -> Boolean {
    override fun invoke(pos: ItemPosition): Boolean {
        // An index outside the list gives null, which counts as enabled. Only locked timezones are
        // refused.
        val tz = receiver.getTimezones().getOrNull(pos.index)
        return !(tz?.isLocked == true)
    }
}
