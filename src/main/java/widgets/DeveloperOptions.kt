package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.CardContainer
import theme.AppTheme

/** A developer option: its [title] as a tappable row (a tap calls [onClick]) and its [content] under it, in a card. */
@Composable
fun DeveloperOptionItem(title: String, onClick: () -> Unit, content: @Composable () -> Unit) {
    DeveloperOptionCard {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body,
        )
        content()
    }
}

/** A card of the developer screens, 16 dp below what precedes it. */
@Composable
fun DeveloperOptionCard(content: @Composable () -> Unit) {
    CardContainer(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) { content() }
    }
}
