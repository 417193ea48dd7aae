/*
 * Renders the two group headers of the notifications list as lazy-list items, and the constructor
 * used decides which one. Both public constructors take the same two types and differ only in
 * argument order: (fragment, state) gives the Applications group and (state, fragment) gives the
 * Watch group. The Watch group collects the notifications-enabled flow as state and hands it, with
 * the fragment, to SettingsContentLambda id 3 inside a SettingsGroup. The Applications group draws
 * an uppercase label above a card that holds AllAppsToggleContent id 0.
 */
package app.notifications

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.SettingsCard
import app.components.SettingsGroup
import app.settings.SettingsContentLambda
import theme.AppTheme
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsFragment
import com.tissotwatches.smartwatch.solar.R
import java.util.Locale

class AppsHeaderItem private constructor(
    private val classId: Int,
    private val notificationsFragment: NotificationsFragment,
    private val appToggles: NotificationsUiState
) : @Composable (LazyItemScope) -> Unit {

    /**
     * Only the argument order selects classId 1 here, so swapping the arguments at a call site
     * silently switches to the Watch group.
     */
    constructor(notificationsFragment: NotificationsFragment, appToggles: NotificationsUiState) :
        this(1, notificationsFragment, appToggles)

    constructor(appToggles: NotificationsUiState, notificationsFragment: NotificationsFragment) :
        this(0, notificationsFragment, appToggles)

    @Composable
    override fun invoke(item: LazyItemScope) {
        when (classId) {
            // Watch group
            0 -> {
                // With initial = false the setting shows as off until the flow emits its first
                // value.
                val notificationsEnabled = appToggles.notificationsEnabled.collectAsState(initial = false)
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // Locale.ROOT keeps the uppercase conversion independent of the device
                    // language.
                    val title = stringResource(R.string.SettingNotificationsScreen_GroupLabel_Watch)
                        .uppercase(Locale.ROOT)
                    SettingsGroup(
                        title,
                        36.dp,
                        24.dp,
                        content = SettingsContentLambda(3, notificationsEnabled, notificationsFragment)
                    )
                }
            }
            // Applications group
            else -> {
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    val title = stringResource(R.string.SettingNotificationsScreen_GroupLabel_Applications)
                        .uppercase(Locale.ROOT)
                    val style = AppTheme.typography.groupLabel.copy(fontWeight = FontWeight.SemiBold)
                    Text(
                        text = title,
                        color = AppTheme.colors.groupLabel,
                        style = style
                    )
                    val cardColor = AppTheme.colors.cardBackground
                    val cornerRadius = 14.dp
                    // Only the top corners are rounded; the bottom edge of the card stays square.
                    val shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
                    SettingsCard(
                        Modifier.fillMaxWidth().padding(top = 25.dp),
                        shape,
                        cardColor,
                        content = AllAppsToggleContent(notificationsFragment, appToggles, 0)
                    )
                }
            }
        }
    }
}
