/*
 * Acts as a no-argument callback that opens the alarm editor through the fragment's navigation
 * controller, with an empty string as the second argument.
 */
package alarm.list.ui

import androidx.navigation.fragment.findNavController
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListFragment
import navigation.openAlarmEditor

class AlarmTitleDialogAction(
    private val state: AlarmListUiState,
    private val fragment: AlarmListFragment,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        // A non-null selectedDeviceId wins; otherwise devices[selectedDeviceIndex] supplies the
        // id, which throws if that index is out of range.
        openAlarmEditor(state.selectedDeviceId ?: state.devices[state.selectedDeviceIndex].id, "", fragment.findNavController())
    }

}
