/*
 * Maps an argument to a result chosen by caseId, with flag and payload as extra inputs. Cases 3 to
 * 6 return a new UI state object that carries flag in one of its fields. Case 1 sets a test tag,
 * and the fallback appends one byte to a StringBuilder in URL-encoded form. The tag and byte cases
 * return Unit.
 */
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
     * Takes the same values with payload first and forwards them in the primary constructor's
     * order.
     */
    constructor(payload: Any, flag: Boolean, caseId: Int) : this(flag, payload, caseId)
    
    /**
     * There is no case 2, so caseId 2 and any other unlisted value take the byte-encoding branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Always throws: ClassCastException for a non-null argument, NullPointerException for null
            0 -> (p1 as Nothing?)!!
            1 -> {
                if (flag) {
                    val result = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                    val key = androidx.compose.ui.semantics.SemanticsProperties.TestTag
                    val value = payload as String
                    result.set(key, value)
                }
                Unit
            }
            // isServerConnectionAvailable is set to true on every call. Network availability is
            // read from the view model at the moment the lambda runs.
            3 -> {
                (p1 as DashboardUiState).copy(
                    isBatteryOptimizationDisabled = flag,
                    isNetworkAvailable = (payload as DashboardViewModel).networkAvailability.isConnected,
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
                // Case 5 ignores its argument. The new state keeps the view model's current error
                // state and takes flag as its first value.
                val errorState = ((payload as WebViewViewModel).observableState.value as WebViewUiState).errorState
                WebViewUiState(
                    flag,
                    errorState
                )
            }
            6 -> (p1 as LightLevelUiState).copy(
                state = payload as WidgetState,
                isSelected = flag
            )
            else -> {
                // toByte keeps only the low 8 bits, so 288 becomes 32, the space byte.
                val byteValue = (p1 as Number).toByte()
                if (hm.UrlCodecs.URL_ALPHABET.contains(byteValue) || hm.UrlCodecs.OAUTH_SYMBOLS.contains(byteValue)) {
                    (payload as StringBuilder).append(byteValue.toInt().toChar())
                } else {
                    // A space byte becomes '+' only when flag is set. Otherwise it goes through
                    // hm.UrlCodecs.percentEncode like any other byte outside both sets.
                    val keepUnsafe = flag && byteValue.toInt() == 32
                    if (keepUnsafe) {
                        (payload as StringBuilder).append('+')
                    } else {
                        (payload as StringBuilder).append(hm.UrlCodecs.percentEncode(byteValue))
                    }
                }
                Unit
            }
        }
    }
}
