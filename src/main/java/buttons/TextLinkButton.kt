package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.LinkButton
import theme.AppTheme

/** A borderless text button in the theme's primary colour; a tap calls [onClick]. */
@Composable
fun TextLinkButton(text: String, modifier: Modifier = Modifier, onClick: () -> Any?) =
    LinkButton(text = text, color = AppTheme.colors.primary, modifier = modifier, onClick = onClick)
