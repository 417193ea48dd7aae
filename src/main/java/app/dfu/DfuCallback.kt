/*
 * Runs one of five actions, chosen by caseId, for handlers on the DFU screen. Cases 0, 1 and the
 * default clear the stored success-install flag before leaving. CheckBatteryJob and
 * ObserveDfuStateJob read that flag, so a later visit is not treated as already finished.
 */
package app.dfu

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.common.safeNavigate
import com.fenbetia.chronosnba.data.remote.network.enumeration.Firmware
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuFragment
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuState
import f4.s_2
import kotlinx.coroutines.launch

internal class DfuCallback(
    private val caseId: Int,
    private val fragment: DfuFragment
) : () -> Unit {

    override fun invoke() {
        when (caseId) {
            0 -> {
                fragment.viewModel.dfuUseCase.secureStorage.putBoolean(Firmware.SHOULD_SHOW_SUCCESS_INSTALL_FW, false)
                val navController = fragment.findNavController()
                safeNavigate(s_2(navController, 1))
            }
            1 -> {
                fragment.viewModel.dfuUseCase.secureStorage.putBoolean(Firmware.SHOULD_SHOW_SUCCESS_INSTALL_FW, false)
                val model = fragment.viewModel
                val useCase = model.dfuUseCase
                val watchId = model.watchId
                // Finds the device whose serial number equals the view model's watch id. If there
                // is no such device, or it has no firmware info or uploader, the safe calls skip
                // the reset.
                val device = useCase.watchManager.devices.value.firstOrNull { item ->
                    item.getSerialNumber() == watchId
                }
                device?.getFirmwareInfo()?.uploader?.dfuState?.value = DfuState.READY
                val navController = fragment.findNavController()
                safeNavigate(s_2(navController, 1))
            }
            2 -> {
                val model = fragment.viewModel
                // The job is launched in viewModelScope, so the battery check is cancelled if the
                // view model is cleared.
                model.viewModelScope.launch {
                    CheckBatteryJob(model).run()
                }
            }
            3 -> {
                // Popping up to the start destination inclusively, without saving state, leaves
                // only a fresh start destination on the back stack.
                val id = fragment.findNavController().graph.findStartDestination().id
                // Go to the start destination and clear the back stack up to it
                fragment.findNavController().navigate(
                    id,
                    null,
                    NavOptions.Builder().setPopUpTo(id, true, false).build()
                )
            }
            else -> {
                fragment.viewModel.dfuUseCase.secureStorage.putBoolean(Firmware.SHOULD_SHOW_SUCCESS_INSTALL_FW, false)
                // Hands the case-3 callback, which returns to the start destination, to
                // safeNavigate.
                safeNavigate(DfuCallback(3, fragment))
            }
        }
    }
}
