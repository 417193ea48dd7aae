package cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * A settings section on a card of [shape] and [backgroundColor]: its [content] side by side, the
 * free width spread evenly between them.
 */
@Composable
fun sectionCard(
    modifier: Modifier,
    shape: Shape,
    backgroundColor: Color,
    content: @Composable RowScope.() -> Unit,
) {
    Card(modifier = modifier, shape = shape, backgroundColor = backgroundColor) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, content = content)
    }
}
