/*
 * Shows a duration as text beside a clock icon. Whole seconds become a java.time Duration,
 * formatted by formatDurationHms, and are drawn as semibold primary-colour body text, 4dp to the
 * right of the icon and centred with it vertically.
 */
package app.activity.graph

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.appColors
import app.internal.formatDurationHms
import theme.appTypography
import com.tissotwatches.smartwatch.solar.R
import java.time.Duration

/** Clock icon followed by the given number of seconds formatted as a duration. */
@Composable
fun DurationLabelComposable(
    seconds: Int,
) {
    // The value is widened to Long because Duration.ofSeconds takes a long, so any Int the caller
    // passes fits.
    val duration = Duration.ofSeconds(seconds.toLong())
    val h = formatDurationHms(duration)

    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_activities_time),
            contentDescription = ""
        )
        Text(
            text = h,
            color = appColors().textPrimary,
            style = appTypography().body.copy(fontWeight = FontWeight.SemiBold),
        )
    }
}
