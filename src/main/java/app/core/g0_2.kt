/*
 * Draws one screen's content inside a Compose frame. kind picks the screen, owner is cast to that
 * screen's fragment or activity, and the current value of state, read at each drawing, goes to the
 * screen's drawing function. Kinds 15 and 24 call their composable functions with this composer
 * directly. Kind 26 and every other kind wrap the call in a composable lambda that emit runs in
 * the same composer, so all content lands in the caller's group.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.appearance.AppearanceUiState
import app.blob.dev.AlleTroDevUiState
import app.dfu2.DfuSettingUiState
import app.releasenote.ReleaseNoteUiState
import app.releasenote.SetReleaseNoteAsReadRef
import com.fenbetia.chronosnba.presentation.feature.developermode.blob.AlleTroDevFragment
import com.fenbetia.chronosnba.presentation.feature.releasenote.ReleaseNoteActivity
import com.fenbetia.chronosnba.presentation.feature.settings.appearance.AppearanceFragment
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.checkFirmwareUpdate
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.dispatcher
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.isCustomFirmware
import kotlinx.coroutines.launch

/**
 * Screen content that ComposeLambda's screen frames draw: [kind] names the screen, [owner] is its
 * fragment or activity and [state] the state it shows (a Compose state whose value is the screen's UI
 * state). Kind 15 is the developer blob-transfer screen, 24 the release note, 26 the appearance
 * settings and 28 the firmware settings.
 */
class g0_2(private val kind: Int, private val owner: Any, private val state: Any?) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags report no new input and the composer allows skipping, the group
        // is skipped and its earlier content is kept.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            15 -> {
                val fragment = owner as AlleTroDevFragment
                AlleTroDevFragment.AlleTroSheet(fragment, (state as State<*>).value as AlleTroDevUiState, composer, 0)
            }
            24 -> {
                val activity = owner as ReleaseNoteActivity
                ReleaseNoteActivity.ReleaseNoteContent(
                    activity, (state as State<*>).value as ReleaseNoteUiState, SetReleaseNoteAsReadRef(activity.releaseNoteState), composer, 0, 0)
            }
            26 -> {
                val fragment = owner as AppearanceFragment
                emit(composer) { fragment.drawScreenContent((state as State<*>).value as AppearanceUiState) }
            }
            else -> {
                // Any kind other than 15, 24 and 26 lands here and expects owner to be a
                // DfuSettingsFragment; any other owner fails on the cast.
                val fragment = owner as DfuSettingsFragment
                val viewModel = fragment.viewModel
                emit(composer) {
                    // The update check is launched in the view model's scope on its dispatcher, so
                    // it runs beyond this drawing and is cancelled with the view model.
                    fragment.showFirmwareScreen(
                        uiState = (state as State<*>).value as DfuSettingUiState,
                        checkFirmwareUpdate = {
                            viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.checkFirmwareUpdate() }
                        },
                        isCustomFirmware = { viewModel.isCustomFirmware() },
                    )
                }
            }
        }
    }

    private fun emit(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
