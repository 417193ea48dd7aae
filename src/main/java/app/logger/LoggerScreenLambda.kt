/*
 * Serves as a Compose content lambda for the logger screen, with index choosing its role. Any
 * index other than 0 calls ScreenComposables.Screen, passing fragment.screenName and a nested
 * lambda with index 0 as content. That nested lambda reads the view model's current LoggerUiState
 * and passes its listLogger to LoggerContent.
 */
package app.logger

import com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerViewModel
import app.ui.screens.ScreenComposables
import androidx.compose.runtime.Composer

internal class LoggerScreenLambda(private val index: Int, private val fragment: LoggerFragment) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // A value of 2 in the masked changed bits means no input changed, so the body runs
                // unless that holds and the composer allows skipping.
                if ((changed and 0x0000000b) != 2 || !(composer as Composer).skipping) {
                    val viewModel = fragment.viewModel as LoggerViewModel
                    val loggerState = viewModel.state.value as LoggerUiState
                    fragment.LoggerContent(loggerState.listLogger, composer, 72)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
            }

            else -> {
                // Uses the same skip rule as the content branch, so an unchanged, skippable call
                // leaves the whole screen group as it was.
                if ((changed and 0x0000000b) != 2 || !(composer as Composer).skipping) {
                    ScreenComposables.Screen(
                        false, null, null, 0L, null, fragment.screenName,
                        ya.a_2.B(
                            composer,
                            -1957108890,
                            LoggerScreenLambda(index = 0, fragment = fragment),
                        ),
                        composer, 1835008, 31
                    )
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
            }
        }
    }

}
