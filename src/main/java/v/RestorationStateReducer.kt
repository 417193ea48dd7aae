// A one-argument state reducer that captures a value; kind selects what it does.
package v

import app.restoration.RestorationUiState
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompatStatus
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationState

class RestorationStateReducer(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {

    /** Kind 5: the restoration state from the captured migration Result (SUCCESS or ERROR). */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 1: the mandatory-update pop-up shows when the captured AppCompatStatus is UPDATE_MANDATORY.
        1 -> (p1 as RestorationUiState).copy(
            shouldShowMandatoryUpdatePopUp = captured as AppCompatStatus == AppCompatStatus.UPDATE_MANDATORY
        )
        5 -> {
            val result = captured as Result<*>
            (p1 as RestorationUiState).copy(
                state = if (result.isSuccess) RestorationState.SUCCESS else RestorationState.ERROR
            )
        }
        else -> throw IllegalArgumentException("Unknown reducer kind $kind")
    }
}
