/*
 * Supplies composable content for the notifications settings screen, chosen by classId: 0 draws
 * the "All applications" row inside a padded, centred column, and any other value renders the
 * fragment's full NotificationsScreen with the same state. The row's switch shows whether every
 * installed application is currently enabled. Flipping it hands off to NotificationToggleLambda id
 * 1, which asks for permission before enabling everything, or disables all apps. Resources and
 * theme come from the fragment, so it must be attached to a context when this composes.
 */
package app.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import app.components.AppToggleRow
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsFragment
import com.tissotwatches.smartwatch.solar.R

class AllAppsToggleContent(
    private val notificationsFragment: NotificationsFragment,
    private val appToggles: NotificationsUiState,
    private val classId: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (classId) {
            // "All applications" row toggling every app at once
            0 -> {
                // The same 15.dp is used as padding on all four sides and as the gap between
                // column children.
                val spacing = 15.dp
                Column(
                    modifier = Modifier.padding(PaddingValues(spacing, spacing, spacing, spacing)),
                    verticalArrangement = Arrangement.spacedBy(spacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val resources = notificationsFragment.resources
                    val theme = notificationsFragment.requireContext().theme
                    val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_app_notification_default, theme)
                    // getDrawable can return null, and in that case the row receives a null
                    // bitmap.
                    val bitmap = drawable?.toBitmap()
                    val title = stringResource(R.string.SettingNotificationsScreen_Label_AllApplications)
                    // all() is true for an empty list, so with no installed applications the
                    // switch shows as on.
                    val allEnabled = (appToggles.installedApplications as List<NotificationUiData>).all { it.enabled.value == true }
                    AppToggleRow(
                        bitmap,
                        title,
                        allEnabled,
                        modifier = Modifier.padding(vertical = 6.dp),
                        onCheckedChange = NotificationToggleLambda(notificationsFragment, 1)
                    )
                }
            }
            else -> notificationsFragment.NotificationsScreen(appToggles)
        }
    }
}
