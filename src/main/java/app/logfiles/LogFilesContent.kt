/*
 * Supplies the composable body for the log files screen, chosen by index. Index 0 reads the view
 * model's log files state and renders the fragment's log list. Any other index places a new
 * index-0 instance inside ScreenComposables.Screen under the fragment's screen name. Both branches
 * return early when the changed bits show no change and the composer is skipping.
 */
package app.logfiles

import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.developermode.logFiles.LogFilesFragment
import app.ui.screens.ScreenComposables
class LogFilesContent(
    private val fragment: LogFilesFragment,
    private val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                // The cast throws ClassCastException if logFilesState holds anything other than a
                // LogFilesUiState.
                val state = fragment.viewModel.logFilesState.value as LogFilesUiState

                fragment.LogFilesContent(
                    state.logFiles,
                    composer,
                    0b1001000
                )
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Wraps the log files content (index 0) in the screen layout.
                ScreenComposables.Screen(
                    false,
                    null,
                    null,
                    0L,
                    null,
                    fragment.screenName,
                    ya.a_2.B(composer, -1211200899, LogFilesContent(fragment, 0)),
                    composer,
                    1835008,
                    31
                )
            }
        }
    }
}
