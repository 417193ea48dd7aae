package app.logger

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import theme.AppTheme

/** The texts of the developer logger screen: the filter field's label and one log entry per row. */
object LoggerTexts {

    /** Label of the filter field (literal English, as the other developer screens' labels). */
    @Composable
    fun contentLogger() = Text(text = "Search", color = AppTheme.colors().textColor())

    /** One log entry, as its text. */
    @Composable
    fun LoggerItemContent(text: String) = Text(
        text = text,
        modifier = Modifier.padding(vertical = 4.dp),
        style = AppTheme.typography.p3,
        color = AppTheme.colors.textPrimary,
    )
}

/** The regular weight of a text style (the body styles already are). */
val androidx.compose.ui.text.TextStyle.baseRegular: androidx.compose.ui.text.TextStyle
    get() = copy(fontWeight = androidx.compose.ui.text.font.FontWeight.Normal)
