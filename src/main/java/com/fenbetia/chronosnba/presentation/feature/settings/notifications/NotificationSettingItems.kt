package com.fenbetia.chronosnba.presentation.feature.settings.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.notifications.AppBlacklistToggle
import app.notifications.NotificationUiData
import app.notifications.NotificationsUiState
import app.notifications.SetAllEnabledCoroutine
import com.tissotwatches.smartwatch.solar.R
import components.SettingsGroup
import components.SwitchRow
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The notifications screen's rows: the watch group's switch that lets notifications reach the
 * watch, then the applications group (a switch for all applications and one per installed
 * application). Turning a switch on first goes through [requestPermission], which runs its block
 * once the notification permissions are granted; turning one off acts at once.
 */
fun LazyListScope.notificationSettingItems(
    uiState: NotificationsUiState,
    viewModel: NotificationsViewModel,
    requestPermission: (() -> Unit) -> Unit,
) {
    item {
        @Suppress("UNCHECKED_CAST")
        val enabled = (uiState.notificationsEnable as Flow<Boolean>).collectAsState(initial = false).value
        SettingsGroup(stringResource(R.string.SettingNotificationsScreen_GroupLabel_Watch).uppercase(Locale.ROOT)) {
            SwitchRow(
                title = stringResource(R.string.SettingNotificationsScreen_Label_AllowNotifications),
                checked = enabled,
                onCheckedChange = { on: Boolean ->
                    if (on) requestPermission { viewModel.setNotificationsEnabled(true) } else viewModel.setNotificationsEnabled(false)
                },
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    val applications = uiState.installedApplications as List<NotificationUiData>
    item {
        SettingsGroup(stringResource(R.string.SettingNotificationsScreen_GroupLabel_Applications).uppercase(Locale.ROOT)) {
            // With no application listed, all() is true and the row shows as enabled.
            SwitchRow(
                title = stringResource(R.string.SettingNotificationsScreen_Label_AllApplications),
                checked = applications.all { it.enabled.value == true },
                onCheckedChange = { on: Boolean ->
                    if (on) {
                        requestPermission { viewModel.viewModelScope.launch(block = SetAllEnabledCoroutine(viewModel, true)) }
                    } else {
                        viewModel.viewModelScope.launch(block = SetAllEnabledCoroutine(viewModel, false))
                    }
                },
            )
        }
    }
    items(applications, key = { it.packageName }) { application ->
        ApplicationRow(application) { on ->
            val toggle = AppBlacklistToggle(viewModel, on, application.packageName)
            if (on) {
                requestPermission { viewModel.viewModelScope.launch { toggle() } }
            } else {
                viewModel.viewModelScope.launch { toggle() }
            }
        }
    }
}

/** One installed application: its icon (when it has one), its name and its switch. */
@Composable
private fun ApplicationRow(application: NotificationUiData, onCheckedChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        application.icon?.let {
            Image(bitmap = it.asImageBitmap(), contentDescription = null, modifier = Modifier.size(32.dp))
        }
        SwitchRow(
            title = application.name,
            checked = application.enabled.value == true,
            onCheckedChange = { on: Boolean -> onCheckedChange(on) },
        )
    }
}
