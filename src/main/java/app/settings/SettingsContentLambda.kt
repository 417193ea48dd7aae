package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.notifications.NotificationToggleLambda
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsFragment
import com.tissotwatches.smartwatch.solar.R
import components.SwitchRow

/**
 * The rows of a settings group. Kind 3 (the one the notifications screen builds) is the watch
 * group's switch that lets notifications reach the watch: it shows [enabled] and a change goes
 * through the fragment's global toggle (turning on asks for the permission first).
 */
class SettingsContentLambda(
    private val kind: Int,
    private val enabled: State<Boolean>,
    private val fragment: NotificationsFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            else -> SwitchRow(
                title = stringResource(R.string.SettingNotificationsScreen_Label_AllowNotifications),
                checked = enabled.value,
                onCheckedChange = { on: Boolean -> NotificationToggleLambda(fragment, 0)(on) },
            )
        }
    }
}
