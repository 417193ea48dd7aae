/*
 * Chooses one of the fragment's two composables from a fixed case index and passes the connection
 * state and the settings UI state to it unchanged. Index 0 gives the connection sheet, and every
 * other value, negatives included, gives the settings content.
 */
package app.mainsettings.ui

import androidx.compose.runtime.Composable
import app.connection.ConnectionUiState
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment

/**
 * Renders one of the fragment's settings composables:
 * - case 0 -> connection sheet
 * - otherwise -> settings content
 */
internal class MainSettingsContentFunction(
    private val fragment: MainSettingsFragment,
    private val state: ConnectionUiState,
    private val uiState: MainSettingUiState,
    private val caseIndex: Int,
) {
    @Composable
    fun renderContent() {
        when (caseIndex) {
            0 -> {
                fragment.ConnectionSheet(
                    state,
                    uiState,
                )
            }

            else -> {
                fragment.SettingsContent(
                    state,
                    uiState,
                )
            }
        }
    }
}
