/*
 * Wraps a navigate-up on the fragment's nav controller as a no-argument callback; both kind
 * branches do the same thing.
 */
package alarm.list.ui

import androidx.navigation.fragment.findNavController
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListFragment

internal class AlarmFragmentLambda(private val fragment: AlarmListFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            else -> fragment.findNavController().navigateUp()
        }
    }
}
