package app.notifications

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsFragment
import kotlinx.coroutines.flow.Flow

/** Whether notifications reach the watch, as the state's flow emits it. */
@Suppress("UNCHECKED_CAST")
val NotificationsUiState.notificationsEnabled: Flow<Boolean>
    get() = notificationsEnable as Flow<Boolean>

/** The notifications screen drawn for [uiState] (the fragment's own content). */
@Composable
fun NotificationsFragment.NotificationsScreen(uiState: NotificationsUiState) = renderContent(uiState)
