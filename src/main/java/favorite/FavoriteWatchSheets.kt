/*
 * Builds the two bottom sheets about the favourite watch from theme colours and type. The confirm
 * sheet stacks a star, a title, a description and two full-width buttons, and its only effect is
 * to call back. The chooser sheet collects the bonded watches' StateFlow and draws one ChooserRow
 * per watch, each with a divider under it. Each row collects its own watch's name and favourite
 * flag, so a row redraws alone when only that watch changes.
 */
package favorite

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.alarm2.WatchState
import com.tissotwatches.smartwatch.solar.R
import components.GradientButton
import components.LinkButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import theme.AppTheme

/**
 * Sheet asking whether the watch just connected should become the favourite one. Confirm and
 * dismiss are left to the caller, which also hides the sheet.
 */
@Composable
fun SetAsFavoriteWatchSheet(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The 24dp padding applies on every side; horizontal centring places each child, while
    // TextAlign.Center also centres wrapped lines of the longer texts.
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The description is null because the star is decorative: the title below carries the
        // meaning for screen readers.
        Icon(
            painter = painterResource(R.drawable.ic_baseline_star_24),
            contentDescription = null,
            tint = AppTheme.colors.accent,
            modifier = Modifier.size(40.dp),
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.DashboardScreen_FavoriteWatch_Title),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.title,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.DashboardScreen_FavoriteWatch_Description),
            color = AppTheme.colors.description,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(24.dp))
        // Both actions share full width and 50dp height, so the filled OK button and the plain
        // Later link line up as one stack.
        GradientButton(
            text = stringResource(R.string.Common_Alert_OK),
            brush = SolidColor(AppTheme.colors.accent),
            modifier = Modifier.fillMaxWidth().height(50.dp),
            onClick = { onConfirm() },
        )
        LinkButton(
            text = stringResource(R.string.Common_Alert_Later),
            color = AppTheme.colors.textPrimary,
            modifier = Modifier.fillMaxWidth().height(50.dp),
            onClick = { onDismiss() },
        )
    }
}

/**
 * Sheet listing the bonded watches so that the user picks the favourite one; a tap hands the
 * watch's MAC address to [onWatchSelected].
 */
@Composable
fun FavoriteWatchChooserSheet(watchList: StateFlow<List<WatchState>>, onWatchSelected: (String) -> Unit) {
    // A StateFlow has a current value, so the first frame already shows the list, and each new
    // list recomposes the sheet; an empty list leaves only the title.
    val watches = watchList.collectAsState().value
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp)) {
        Text(
            text = stringResource(R.string.DashboardScreen_FavoriteWatch_ChooseTitle),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.title,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        )
        Spacer(Modifier.height(16.dp))
        // items gets no key, so rows are identified by their position in the list.
        LazyColumn {
            items(watches) { watch ->
                ChooserRow(watch, onWatchSelected)
                // A divider follows every row, the last one included.
                Divider(color = AppTheme.colors.divider)
            }
        }
    }
}

@Composable
private fun ChooserRow(watch: WatchState, onWatchSelected: (String) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val name = (watch.name as Flow<String>).collectAsState("").value
    @Suppress("UNCHECKED_CAST")
    val isFavorite = (watch.isFavorite as Flow<Boolean>).collectAsState(false).value
    // clickable comes before padding, so the whole padded row takes the tap, and SpaceBetween
    // pushes the star to the row's end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onWatchSelected(watch.macAddress) }
            .padding(horizontal = 24.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = name, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
        // Each row decides alone, so several stars show if several watches report being the
        // favourite.
        if (isFavorite) {
            Icon(
                painter = painterResource(R.drawable.ic_baseline_star_24),
                contentDescription = null,
                tint = AppTheme.colors.accent,
                modifier = Modifier.size(20.dp),
            )
        }
    }
}
