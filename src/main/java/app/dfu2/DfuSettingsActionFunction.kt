/*
 * Callback that dispatches on kind. 0 reports a watch update with startUpdate set, 1 reports it
 * without, and any other kind calls into the activity instead.
 */
package app.dfu2

import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsFragment

class DfuSettingsActionFunction(private val kind: Int, private val fragment: DfuSettingsFragment) : Function0<Unit> {
    override fun invoke() {
        when(kind) {
            0 -> fragment.viewModel.reportWatchUpdate(startUpdate = true)
            1 -> fragment.viewModel.reportWatchUpdate()
            else -> fragment.requireActivity().a().b()
        }
    }
}
