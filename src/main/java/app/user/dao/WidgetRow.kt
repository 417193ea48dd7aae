package app.user.dao

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.watch.Country
import theme.AppTheme

/** One country of a country list (its name); a tap hands the country to [onClick]. */
@Composable
fun WidgetRow(country: Country, onClick: (Country) -> Unit) {
    Text(
        text = country.displayCountry,
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.body,
        modifier = Modifier.fillMaxWidth().clickable { onClick(country) }.padding(horizontal = 16.dp, vertical = 14.dp),
    )
}
