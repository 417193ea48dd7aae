/*
 * Two small Compose pieces for the watch password screen. One draws the status row from the UI
 * state passed in; the other draws a loading spinner while the view model's loading flow is true.
 * They share no state, and they can be composed in either order.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.password

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.watch.password.WatchPasswordUiState
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.flow.StateFlow
import theme.AppTheme

/** The password's status line: "Status" and whether the watch password is on. */
@Composable
fun PasswordStatus(uiState: WatchPasswordUiState) {
    // weight(1f) gives the label all free width, which pushes the status value to the row's end.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.WatchSettingWatchPasswordScreen_Label_Status),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.body,
            modifier = Modifier.weight(1f),
        )
        // isPasswordEnabled picks the enabled or disabled text. No colour is set, so the default
        // text colour applies.
        Text(
            text = stringResource(
                if (uiState.isPasswordEnabled) R.string.Common_Label_WatchPasswordStatusEnabled
                else R.string.Common_Label_WatchPasswordStatusDisabled,
            ),
            style = AppTheme.typography.body,
        )
    }
}

/** The loading indicator over the password screen, while the view model is loading. */
@Composable
fun WatchPasswordFragment.ScreenOverlay() {
    // Collecting as a StateFlow starts from its current value, and the subscription lasts while
    // this overlay is composed.
    @Suppress("UNCHECKED_CAST")
    val loading = (viewModel.loading as StateFlow<Boolean>).collectAsState().value
    // When loading is false nothing is drawn, and the screen underneath stays visible.
    if (loading) {
        // Fills the whole screen and centres the spinner over it.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = AppTheme.colors.buttonPrimary)
        }
    }
}
