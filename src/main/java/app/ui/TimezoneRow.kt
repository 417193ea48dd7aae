package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.timezone2.AddTimezoneViewModel
import app.timezone2.NewTimeZoneModel
import app.timezone2.SelectTimezone
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * One city found by the add-timezone search: its name and country, its UTC offset and current
 * time. A tap adds the city's time zone ([SelectTimezone]), then runs [onDone] (the sheet closes).
 * Called from the list's item lambda with its composer, as the other Java-style composables are.
 */
fun TimezoneRow(item: NewTimeZoneModel, viewModel: AddTimezoneViewModel, onDone: () -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { TimezoneRowContent(item, viewModel, onDone) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun TimezoneRowContent(item: NewTimeZoneModel, viewModel: AddTimezoneViewModel, onDone: () -> Unit) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { viewModel.viewModelScope.launch { SelectTimezone(viewModel, onDone, item) } }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Text(text = item.name, color = AppTheme.colors.textColor, style = AppTheme.typography.body)
                Text(text = item.country, color = AppTheme.colors.secondaryText, style = AppTheme.typography.body)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(text = item.time, color = AppTheme.colors.textColor, style = AppTheme.typography.body)
                Text(text = item.utc, color = AppTheme.colors.secondaryText, style = AppTheme.typography.body)
            }
        }
        Divider(color = AppTheme.colors.divider)
    }
}
