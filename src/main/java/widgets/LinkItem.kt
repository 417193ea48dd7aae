package widgets

import androidx.compose.ui.Modifier

/** A text shown as a link, placed with [modifier]. */
data class LinkItem(
    val text: String,
    val modifier: Modifier = Modifier,
)
