/*
 * Builds the content lambda for a button, with RowScope as receiver. Variant 0 puts the text in a
 * nested Row that is centered vertically, between two 20 by 20 dp icons. Any other variant,
 * negative values included, shows only the centered text.
 */
package app.mywatch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tissotwatches.smartwatch.solar.R

/**
 * Button content: variant 0 shows the text between a star and an info icon,
 * any other variant shows the centered text alone.
 */
internal fun starInfoButtonContent(
    text: String,
    color: Color,
    textStyle: TextStyle,
    variant: Int,
): @Composable RowScope.() -> Unit = {
    when (variant) {
        // The nested Row sets its own vertical alignment for the three children.
        0 -> Row(verticalAlignment = Alignment.CenterVertically) {
            // Leading star icon. Its content description is the fixed word "Image", as for the
            // info icon.
            Image(
                painter = painterResource(R.drawable.star),
                contentDescription = "Image",
                modifier = Modifier.height(20.dp).width(20.dp),
            )
            // The 10 dp horizontal padding spaces the text from both icons. The 1 dp vertical
            // padding matches the text-only variant.
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 1.dp),
                color = color,
                textAlign = TextAlign.Center,
                style = textStyle,
            )
            // Trailing info icon, the same size as the star.
            Image(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = "Image",
                modifier = Modifier.height(20.dp).width(20.dp),
            )
        }

        else -> Text(
            text = text,
            modifier = Modifier.padding(vertical = 1.dp),
            color = color,
            textAlign = TextAlign.Center,
            style = textStyle,
        )
    }
}
