package app.restoration

import app.logging.TogLogger
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompatStatus
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationState
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationViewModel
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * The restoration screen's update check (BE app/compatibility): a mandatory update (426) shows
 * the popup and nothing else happens; otherwise a finished restoration closes the screen and a
 * failed one starts again.
 */
class ForceUpdateCheckJob(
    private val viewModel: RestorationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val checker = viewModel.appBackendCompatObserver.appStatusChecker
        val status = try {
            coroutineScope {
                // The status flow keeps no value, so the answer is awaited before the check emits it.
                val answer = async(start = CoroutineStart.UNDISPATCHED) { checker.statusFlow.first() }
                checker.checkStatus()
                answer.await()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Without an answer the screen goes on as if no update were required.
            TogLogger.logError(TogPrivacy.N, "Restoration compatibility check failed", e)
            AppCompatStatus.UNKNOWN
        }
        if (status == AppCompatStatus.UPDATE_MANDATORY) {
            viewModel.updateState { RestorationUiState.copy(it as RestorationUiState, null, true, false, 5) }
            return
        }
        when ((viewModel.state.value as RestorationUiState).state) {
            RestorationState.SUCCESS -> viewModel.finishEvent.emit(Unit)
            RestorationState.ERROR -> viewModel.startRestore()
            else -> Unit
        }
    }
}
