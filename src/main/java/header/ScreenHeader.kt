// A screen's top line: a back arrow that runs [onBack], then the screen's [title].
package header

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tissotwatches.smartwatch.solar.R
import theme.AppTheme

/**
 * Stateless: title and onBack arrive as arguments on each call, so a caller changes the header
 * only by recomposing it with new values.
 */
@Composable
fun ScreenHeader(title: String, onBack: () -> Unit) {
    // Fixed at 56 dp tall and as wide as its parent, with the icon and the title centred
    // vertically in it.
    Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            // A null contentDescription gives the arrow no spoken label for accessibility
            // services; the tint follows the theme's text colour.
            Icon(painterResource(R.drawable.ic_baseline_arrow_back_24), contentDescription = null, tint = AppTheme.colors.textColor)
        }
        // Puts an 8 dp gap between the back button and the title.
        Spacer(Modifier.width(8.dp))
        Text(title, color = AppTheme.colors.textColor, style = AppTheme.typography.title)
    }
}
