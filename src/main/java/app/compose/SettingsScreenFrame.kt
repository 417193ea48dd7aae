package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.ui.screens.ScreenComposables
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsViewModel

// The frame of the main settings screen's content (MainSettingsScreenContent).

/**
 * The app's theme over [content]; [developerModeRepository] is the screen's developer settings, which
 * the theme does not depend on (as ScreenComposables.ScreenLayout).
 */
@Composable
fun ScreenTheme(developerModeRepository: Any?, content: @Composable () -> Unit) = ScreenComposables.ScreenTheme(content = content)

/**
 * The main settings screen is a tab of the bottom navigation: once its content is composed for
 * [viewModel]'s screen, the activity shows the bottom navigation (the screen's own views may have
 * hidden it when another screen was on top).
 */
@Composable
fun InitializeNavigationState(fragment: MainSettingsFragment, viewModel: MainSettingsViewModel) {
    LaunchedEffect(viewModel) { fragment.sharedViewModel.showBottomNavigation() }
}
