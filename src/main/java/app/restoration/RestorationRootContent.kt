/*
 * Provides RestorationActivity's Compose root as a two-argument composable, with `kind` choosing
 * the body. Kind 1 passes the activity window to a call first, then wraps a new kind-0 instance in
 * ScreenComposables.screenTheme with the activity's screen name. Kind 0 collects the view model
 * state as Compose state and renders the screen and the action button from it.
 */
package app.restoration

import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationActivity
import app.ui.screens.ScreenComposables
import androidx.compose.runtime.collectAsState
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment.Companion.runComposable
/**
 * Root content of [com.fenbetia.chronosnba.presentation.feature.restoration.RestorationActivity].
 *
 * Lambda kinds:
 * - 0: screen content for the view model state
 * - 1: root content, showing kind 0 inside the screen theme
 *
 */
class RestorationRootContent(
    private val `activity`: RestorationActivity,
    private val kind: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The skip check runs before the kind switch, so both kinds skip the same way when the
        // masked bits equal 2 and the composer is skipping.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            0 -> runComposable(composer) {
                // The screen gets the whole collected value, while the action button gets only its
                // state field.
                val uiState = activity.viewModel.state.collectAsState() as androidx.compose.runtime.State<RestorationUiState>
                activity.renderScreen(uiState.value)
                activity.renderActionButton(uiState.value.state)
            }
            else -> {
                com.bumptech.glide.c.U(activity.window, false)
                ScreenComposables.screenTheme(false, null, null, 0L, null, activity.getScreenName(), ya.a_2.B(composer, -251190429, RestorationRootContent(activity, 0)), composer, 1835008, 31)
            }
        }
    }

}
