package app.ui.compose3

import app.dashboard.DashboardUiState
import app.dashboard.FirmwareCheckUiState
import app.watch.WatchFirmwareUpdate
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState
import lightlevel.LightLevelUiState
import webview.WebViewUiState
import webview.WebViewViewModel

class UiStateLambda(
    val flag: Boolean, 
    val payload: Any, 
    val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Same as the primary constructor, with the first two arguments swapped.
     */
    constructor(payload: Any, flag: Boolean, caseId: Int) : this(flag, payload, caseId)
    
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Always throws: ClassCastException for a non-null argument, NullPointerException for null
            0 -> (p1 as Nothing?)!!
            1 -> {
                if (flag) {
                    val result = p1 as x1.t_2
                    val key = x1.p_2.B
                    val value = payload as String
                    (result as x1.j_2).i(key, value)
                }
                // Returns Unit either way. With flag false, nothing is written.
                Unit
            }
            // The server connection is always marked available here. Network availability is read
            // from the view model at call time.
            3 -> {
                (p1 as DashboardUiState).copy(
                    isBatteryOptimizationDisabled = flag,
                    isNetworkAvailable = (payload as DashboardViewModel).networkMonitor.isNetworkAvailable(),
                    isServerConnectionAvailable = true
                )
            }
            4 -> FirmwareCheckUiState(
                firmwareDialogDisplayed = (p1 as FirmwareCheckUiState).firmwareDialogDisplayed,
                watchFirmwareUpdate = (payload as WatchFirmwareUpdate).copy(
                    isWatchConnected = flag
                )
            )
            5 -> {
                // The error state comes from the view model's current state, not from p1, which
                // this case ignores.
                val errorState = ((payload as WebViewViewModel).observableState.value as WebViewUiState).errorState
                WebViewUiState(
                    isConnected = flag,
                    errorState = errorState
                )
            }
            6 -> (p1 as LightLevelUiState).copy(
                state = payload as WidgetState,
                isSelected = flag
            )
            else -> {
                // toByte keeps only the low 8 bits, so 256 becomes 0.
                val byteValue = (p1 as Number).toByte()
                if (hm.a_2.a.contains(byteValue) || hm.a_2.f.contains(byteValue)) {
                    (payload as StringBuilder).append(byteValue.toInt().toChar())
                } else {
                    // A space byte becomes '+' only when flag is set. Otherwise it goes through
                    // hm.a_2.a like any other byte outside both sets.
                    val keepUnsafe = flag && byteValue.toInt() == 32
                    if (keepUnsafe) {
                        (payload as StringBuilder).append('+')
                    } else {
                        (payload as StringBuilder).append(hm.a_2.a(byteValue))
                    }
                }
                Unit
            }
        }
    }
}
