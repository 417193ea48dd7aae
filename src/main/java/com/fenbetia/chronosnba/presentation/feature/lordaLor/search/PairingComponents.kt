package com.fenbetia.chronosnba.presentation.feature.lordaLor.search

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The small set of screen parts the pairing search screen is drawn with.

/** The text of this string resource. */
@Composable
internal fun @receiver:StringRes Int.stringResource(): String = androidx.compose.ui.res.stringResource(this)

/** 18 sp headline text. */
internal val Typography.headline18: TextStyle
    get() = h6.copy(fontSize = 18.sp)

/** 16 sp bold display text, for screen titles. */
internal val Typography.display16C: TextStyle
    get() = subtitle1.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold)

/** The colour of titles, texts and links. */
internal val Colors.accentPrimary: Color
    get() = onBackground

/** The fill of the screen's main button. */
internal val Colors.accentSecondary: Color
    get() = secondary

/** A rounded button with [text] on [background]. */
@Composable
internal fun SmallButton(
    text: String,
    style: TextStyle,
    background: Brush,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier
            .clip(RoundedCornerShape(25.dp))
            .background(background)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, style = style, color = MaterialTheme.colors.onSecondary)
    }
}

/** One button of an [Alert]: its text, its text colour, and what a tap does. */
internal class AlertButton(
    val text: String,
    val color: Color = Color.Unspecified,
    val onClick: () -> Unit,
)

/** A dialog with [title], [message], a confirming [button1] and an optional [button2]. */
@Composable
internal fun Alert(title: String, message: String, button1: AlertButton, button2: AlertButton? = null) {
    AlertDialog(
        onDismissRequest = {},
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = {
            TextButton(onClick = button1.onClick) { Text(button1.text, color = button1.color) }
        },
        dismissButton = button2?.let { button ->
            { TextButton(onClick = button.onClick) { Text(button.text, color = button.color) } }
        },
    )
}

/** The screen's close button: the [icon] image, tapped to leave. */
@Composable
internal fun CloseButton(contentDescription: String, @DrawableRes icon: Int, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(painterResource(icon), contentDescription = contentDescription)
    }
}
