package sections

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import components.SettingsGroup

/** A titled section of a settings screen, [topPadding] dp below what precedes it, its rows in a card. */
@Composable
fun sectionTitle(title: String, topPadding: Int, content: @Composable ColumnScope.() -> Unit) =
    SettingsGroup(title, topPadding.dp, content)
