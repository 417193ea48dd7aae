/*
 * Runs one of four actions on an untyped receiver, chosen by the kind code. Kinds 0 and 1 open a
 * content picker through the fragment's launchers. Kind 2 launches a coroutine in the view model's
 * scope with the chosen firmware Uri and the fragment's controller. Any other kind starts a
 * coroutine on the receiver as a DfuDevModeViewModel.
 */
package app.device2

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.dfudevmode.DfuDevModeFragment
import kotlinx.coroutines.launch

class DfuDevModeFunctionRef(
    private val receiver: Any,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // 0: choose DFU file, 1: choose metadata file, 2: start upload, else: start DFU
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the receiver is not a DfuDevModeFragment,
                // so the caller must pair each kind with the matching receiver type.
                val fragment = receiver as DfuDevModeFragment
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "application/octet-stream"
                fragment.firmwareLauncher.launch(intent)
            }

            1 -> {
                val fragment = receiver as DfuDevModeFragment
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "application/*"
                fragment.dataFileLauncher.launch(intent)
            }

            2 -> {
                val fragment = receiver as DfuDevModeFragment
                // If no firmware file has been picked yet, this returns without launching
                // anything.
                val firmwareUri = fragment.firmwareFile ?: return
                fragment.dfuSettingsViewModel.viewModelScope.launch(
                    block = ObserveUntilCoroutine(
                        fragment.dfuSettingsViewModel,
                        firmwareUri,
                        fragment.dfuController,
                        null
                    )
                )
            }

            else -> {
                // Any kind other than 0, 1 or 2, such as 3 or -1, lands here, so the receiver must
                // be the view model.
                val viewModel = receiver as DfuDevModeViewModel
                viewModel.viewModelScope.launch(
                    block = StartDfuCoroutine(viewModel, null)
                )
            }
        }
    }
}
