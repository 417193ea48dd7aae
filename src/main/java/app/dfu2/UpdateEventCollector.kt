/*
 * Collector that turns each firmware availability state into fragment UI changes. Found or absent
 * firmware hides the check popup and sets the view model's dialog state. Error and
 * service-unavailable states show a message for two seconds, then hide the popup. Any other state,
 * such as the default, is ignored.
 */
package app.dfu2

import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsFragment
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class UpdateEventCollector(private val fragment: DfuSettingsFragment) : FlowCollector<DfuSettingsState> {
    override suspend fun emit(value: DfuSettingsState) {
        return handleEvent(value)
    }

    suspend fun handleEvent(event: DfuSettingsState): Unit {
        if(event is NoFirmwareAvailableState) {
            fragment.onCheckFirmwarePopupVisible(false)
            val model = fragment.viewModel
            // copy keeps every other field of the current UI state. Dismissed is set when no
            // firmware is found.
            model.uiState.value = model.getUiState().copy(updateDialog = Dismissed)
        } else if(event is NewFirmwareMandatoryAvailableState || event is NewFirmwareOptionalAvailableState) {
            fragment.onCheckFirmwarePopupVisible(false)
            val model = fragment.viewModel
            // Both found states share this branch. The flag yields AskUpdate(true) for mandatory
            // and AskUpdate(false) for optional.
            val isMandatory = event is NewFirmwareMandatoryAvailableState
            model.uiState.value = model.getUiState().copy(updateDialog = AskUpdate(isMandatory))
        } else if(event is ErrorState) {
            fragment.requestingText.value = fragment.getString(R.string.Common_AlertTitle_NoInternetConnection)
            // Keep the message on screen briefly before hiding the popup
            delay(2000L)
            fragment.onCheckFirmwarePopupVisible(false)
        } else if(event is ServiceUnavailableState) {
            fragment.requestingText.value = fragment.getString(R.string.DashboardScreen_Label_ServiceUnavailable)
            // delay suspends the collector, so later states are not handled until this message has
            // been shown.
            delay(2000L)
            fragment.onCheckFirmwarePopupVisible(false)
        }
    }
}
