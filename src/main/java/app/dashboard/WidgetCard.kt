package app.dashboard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState
import java.util.Locale
import theme.AppTheme

/**
 * The frame every dashboard card draws itself in: a rounded card with the card's title in capitals
 * above its own lines. Outside the plain dashboard (editing, demo) the card gets an outline in the
 * accent colour, so the user sees which cards are being arranged.
 */
@Composable
fun WidgetCard(
    title: String,
    state: WidgetState,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp),
        shape = RoundedCornerShape(14.dp),
        backgroundColor = AppTheme.colors.cardBackground,
        elevation = if (isSystemInDarkTheme()) 1.dp else 0.dp,
        border = if (state != WidgetState.DASHBOARD) BorderStroke(1.dp, AppTheme.colors.accent) else null,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = title.uppercase(Locale.ROOT),
                color = AppTheme.colors.widgetTitle,
                style = AppTheme.typography.widgetTitle,
            )
            content()
        }
    }
}

/** One line of a card's body text. */
@Composable
fun WidgetCardLine(text: String, secondary: Boolean = false) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 4.dp),
        color = if (secondary) AppTheme.colors.secondaryText else AppTheme.colors.primaryText,
        style = AppTheme.typography.body,
    )
}
