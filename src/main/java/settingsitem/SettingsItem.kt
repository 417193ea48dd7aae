// A settings row: [title] at the start, the [status] (icon and label in its colour) at the end;
// tapping the row runs [onClick].
package settingsitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import permissionsui.PermissionStatus
import theme.AppTheme

/**
 * The caller's modifier is applied first, then full width, the click handler and the padding, so
 * the whole padded row reacts to a tap.
 */
@Composable
fun SettingsItem(title: String, status: PermissionStatus, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the status leaves, which keeps the status at
        // the row's end.
        Text(title, Modifier.weight(1f), color = AppTheme.colors.textColor, style = AppTheme.typography.body)
        // No content description: the label drawn next to the icon carries the status.
        Icon(status.icon, contentDescription = null, tint = status.color, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(6.dp))
        // The label uses the same colour as the icon tint, so the icon and the label read as one
        // status.
        Text(status.label, color = status.color, style = AppTheme.typography.body)
    }
}
