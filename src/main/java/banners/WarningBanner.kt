/*
 * Draws a full-width row of padded content holding a warning icon tinted with the theme's warning
 * colour, followed by the string resource in the accent colour and body style, with both items
 * centred vertically.
 */
package banners

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tissotwatches.smartwatch.solar.R
import theme.appColors
import theme.appTypography

/** A screen's warning line: the warning sign before the text of [textRes], upper-cased. */
@Composable
fun WarningBanner(textRes: Int) {
    Row(
        modifier = Modifier.padding(horizontal = 15.dp, vertical = 8.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the text beside it carries the meaning. Its
        // 4 dp end padding is applied inside the 18 by 15 dp box, so it shrinks the drawn sign
        // rather than adding space after it.
        Image(
            painter = painterResource(R.drawable.ic_warning),
            contentDescription = null,
            modifier = Modifier.size(18.dp, 15.dp).padding(end = 4.dp),
            colorFilter = ColorFilter.tint(appColors().warning),
        )
        // The resource is resolved first and then upper-cased with Kotlin's locale-invariant
        // rules, so every translation is upper-cased the same way.
        Text(text = stringResource(textRes).uppercase(), color = appColors().accent, style = appTypography().body)
    }
}
