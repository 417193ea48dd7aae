/*
 * Draws one timezone card: an optional toggle header, then a row with the location name and local
 * time on the left and a world map with a sun marker on the right. Three SizeMeasurer callbacks
 * share the same four Dp states. Each one writes its own state on first layout and rewrites
 * nameWidth, and nameWidth then sizes the name text. The Text reads nameWidth.value during
 * composition, so each write triggers a recomposition with the new width. The marker position
 * comes from utcOffsetSec, spread over 24 equal columns across a map of width maxHeightFR.
 */
package app.timezone

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState
import com.tissotwatches.smartwatch.solar.R
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import androidx.compose.material.Divider
import theme.AppTheme

/**
 * The caller owns sunAngle, nameWidth, timeWidth and statusHeight. The NaN guards in SizeMeasurer
 * only allow them to be measured if they start as NaN.
 */
@Composable
fun SunProgressCard(
    sunProgressCurrentValue: TimezoneWidgetUIState,
    blockHeightDpInput: Float,
    sunProgress: TimezoneCardInput,
    sunAngle: MutableState<Dp>,
    density: Density,
    nameWidth: MutableState<Dp>,
    timeWidth: MutableState<Dp>,
    statusHeight: MutableState<Dp>,
    maxHeightFR: Float
) {
    Column {
        // The header is shown in every mode except DASHBOARD, and entering or leaving that mode
        // animates it in or out. ToggleContent extends AnimatedVisibilityScope, so it can only be
        // called inside this block.
        AnimatedVisibility(visible = sunProgressCurrentValue.mode != WidgetState.DASHBOARD) {
            ToggleContent(blockHeightDpInput, sunProgressCurrentValue, sunProgress)
        }
        // SpaceBetween pushes the text column to the start and the map box to the end. The row
        // never becomes narrower than blockHeightDpInput dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .widthIn(min = blockHeightDpInput.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // IntrinsicSize.Min keeps the column as narrow as its children allow, so the measured
            // name width, not the screen width, decides the text area.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, bottom = 16.dp)
                    .fillMaxHeight()
                    .width(IntrinsicSize.Min)
                    .onGloballyPositioned(
                        remember(sunAngle, density, nameWidth, timeWidth, statusHeight) {
                            // Mode 0 stores this column's x position in its parent into sunAngle.
                            SizeMeasurer(
                                density = density,
                                initialHeight = sunAngle,
                                rowheightDp = timeWidth,
                                initialOffset = statusHeight,
                                rowheightDpCopy = nameWidth,
                                widgetState = 0
                            )
                        }
                    ),
                verticalArrangement = Arrangement.Bottom,
            ) {
                // The name is upper-cased with Locale.ROOT, so the result does not depend on the
                // device language. Text longer than three lines at nameWidth ends with an
                // ellipsis.
                Text(
                    text = sunProgress.name.uppercase(Locale.ROOT),
                    modifier = Modifier.width(nameWidth.value),
                    color = AppTheme.colors.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = AppTheme.typography.heading.copy(fontWeight = FontWeight.SemiBold)
                )
                // IntrinsicSize.Max sizes this row to fit the time and the half-day label on one
                // line, so its measured width is the full unwrapped length.
                Row(
                    modifier = Modifier
                        .width(IntrinsicSize.Max)
                        .onGloballyPositioned(
                            remember(timeWidth, density, nameWidth, sunAngle, statusHeight) {
                                // Mode 1 stores this row's width into timeWidth.
                                SizeMeasurer(
                                    density = density,
                                    initialHeight = timeWidth,
                                    rowheightDp = sunAngle,
                                    initialOffset = statusHeight,
                                    rowheightDpCopy = nameWidth,
                                    widgetState = 1
                                )
                            }
                        )
                ) {
                    // alignByBaseline lines up the body-style time and the caption-style half-day
                    // label on a shared text baseline, even though their font sizes differ.
                    Text(
                        text = sunProgress.time.value,
                        modifier = Modifier
                            .wrapContentWidth()
                            .alignByBaseline(),
                        color = AppTheme.colors.primary,
                        maxLines = 1,
                        style = AppTheme.typography.body
                    )
                    Text(
                        text = sunProgress.halfDay.value,
                        modifier = Modifier
                            .wrapContentWidth()
                            .alignByBaseline(),
                        color = AppTheme.colors.primary,
                        maxLines = 1,
                        style = AppTheme.typography.caption
                    )
                }
            }
            // The right-hand box holds the map with the marker layered over it.
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .onGloballyPositioned(
                        remember(statusHeight, density, nameWidth, timeWidth, sunAngle) {
                            // Mode 2 stores this box's x position in its parent into statusHeight.
                            SizeMeasurer(
                                density = density,
                                initialHeight = statusHeight,
                                rowheightDp = timeWidth,
                                initialOffset = sunAngle,
                                rowheightDpCopy = nameWidth,
                                widgetState = 2
                            )
                        }
                    )
            ) {
                // requiredWidth forces the map to exactly maxHeightFR dp even under tighter
                // constraints, so the column math below matches the drawn width.
                Image(
                    painter = painterResource(R.drawable.world_map),
                    contentDescription = "",
                    modifier = Modifier
                        .requiredWidth(maxHeightFR.dp)
                        .fillMaxHeight()
                )
                // Hour position on the map, one column per hour
                val sunY =
                    sunProgress.utcOffsetSec / 3600f - 1.5f + 12f
                // delta is the width of one hour column; with maxHeightFR = 240 it is 10 dp.
                val delta = maxHeightFR / 24f
                // Clamps the start between 0 and the last column. With delta = 10 and utcOffsetSec
                // = 10800 (+3 h), sunY = 13.5 and sunX = 135. At -12 h, sunY = -1.5, so the start
                // is clamped to 0. At +14 h, sunY = 24.5, so it is clamped to 230.
                val sunX = max(0f, min(maxHeightFR - delta, sunY * delta))
                // A faint band one column wide, plus 1 dp, starting at sunX.
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = sunX.dp)
                        .width((delta + 1).dp),
                    color = Color.White.copy(alpha = 0.1f)
                )
                // A solid 1 dp line at the centre of the band; with sunX = 135 and delta = 10 it
                // sits at 140 dp.
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = (delta / 2f + sunX).dp)
                        .width(1.dp),
                    color = Color.White
                )
            }
        }
    }
}
