/*
 * Zero-argument function whose result depends on kind. Kind 0 starts the firmware check. Any other
 * kind returns the developer-mode FIRMWARE_CUSTOM preference, which is false when unset.
 */
package app.dfu2

import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewModelFunctionReference(private val viewModel: DfuSettingsViewModel, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when(kind){
            0 -> {
                // Launched in the view model's scope with its extra context. The returned Job is
                // dropped and Unit is returned instead.
                viewModel.viewModelScope.launch(viewModel.scope, block = CheckFirmwareUpdateCoroutine(viewModel))
                Unit
            }
            else -> {
                viewModel.developerModeRepository.getPreferences().getBoolean("FIRMWARE_CUSTOM", false)
            }
        }
    }
}
