/*
 * Wraps one firmware update in a state-update function. Kind 0 ignores its argument and builds a
 * new FirmwareCheckUiState. Any other kind copies the update into the MutableMainActivityUiState
 * it is given.
 */
package app.dashboard

import app.main.MutableMainActivityUiState
import app.main.copy
import app.watch.WatchFirmwareUpdate

class StateUpdater(private val watch: WatchFirmwareUpdate, private val kind: Int) : Function1<Any, Any?>
{
	override fun invoke(type: Any): Any?
	{
        when (kind)
        {
            0 ->
            {
                val niu: WatchFirmwareUpdate = watch.copy(isWatchConnected = true)
                // The dialog flag is the inverse of mandatory: for example, mandatory true gives
                // firmwareDialogDisplayed false.
                return FirmwareCheckUiState(firmwareDialogDisplayed = !watch.mandatory, watchFirmwareUpdate = niu)
            }
            else ->
            {
                val state: MutableMainActivityUiState = type as MutableMainActivityUiState
                return state.copy(watchFirmwareUpdate = watch)
            }
        }
	}
}
