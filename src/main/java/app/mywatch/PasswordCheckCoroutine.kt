package app.mywatch

import app.login.UiMutator
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf

/**
 * Reads the upload state of the selected watch once and, when it is set
 * and [checker] is a [HttpErrorListener], updates the UI state.
 */
internal class PasswordCheckCoroutine(
    private val viewModel: MyWatchViewModel,
    private val checker: PlayerView,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only the first upload-state value is read. With no watch, false is used. An empty flow gives
     * null. Neither case updates the state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            (findWatchBySerial()?.let(setFontUseCase::observeUploadState) ?: flowOf(false)).firstOrNull().also {
                if (it == true && checker is HttpErrorListener) {
                    setUiState(UiMutator.resetCounterState)
                }
            }
        }
    }
}
