/*
 * Renders a step summary in one of two ways, chosen by variant. Variant 0 lays the summary out
 * inline, and any other value hands the same values to fragment.stepsSummary. The inline layout
 * puts an uppercased label above a row of four cards for steps, distance, calories and duration,
 * and fragment.stepCard draws each card in black.
 */
package app.dorvirix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment
import com.tissotwatches.smartwatch.solar.R
import java.util.Locale
import theme.AppTheme

internal class StepsSummaryLambda(
    private val variant: Int,
    private val steps: Int,
    private val fragment: DorviRixFragment,
    private val distance: Double,
    private val unit: DistanceUnit,
    private val label: String,
    private val durationText: String,
    private val duration: String,
    private val calories: Int
    ) {

    @Composable
    fun render() {
        when (this.variant) {
            0 -> {
                // The gradient shows only when steps is positive; with zero or negative steps the
                // box has a transparent background.
                val background = if (steps > 0) {
                    Modifier.background(Brush.verticalGradient(AppTheme.colors.summaryGradient))
                } else {
                    Modifier.background(Color.Transparent, RectangleShape)
                }
                // The title, the card values and the icon tints all use this one colour, so the
                // cards look the same on the gradient and on the transparent background.
                val textColor = Color.Black
                Box(modifier = background) {
                    Column {
                        Box(modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 10.dp)) {
                            // Locale.ROOT keeps the uppercasing independent of the device
                            // language, which avoids rules such as the Turkish dotted I.
                            Text(
                                label.uppercase(Locale.ROOT),
                                modifier = Modifier.align(Alignment.Center),
                                color = textColor,
                                style = AppTheme.typography.title.copy(fontWeight = FontWeight.Bold)
                            )
                        }
                        // The weights 1.3, 1.0, 1.0 and 1.3 sum to 4.6, so the steps and duration
                        // cards each get about 28% of the width and the two middle cards about 22%
                        // each.
                        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp)) {
                            Box(modifier = Modifier.weight(1.3f), contentAlignment = Alignment.Center) {
                                fragment.stepCard(
                                    R.drawable.ic_steps_symbol_bold,
                                    ColorFilter.tint(textColor),
                                    steps.toString(),
                                    textColor,
                                    stringResource(R.string.StepSummaryScreen_Label_Steps)
                                )
                            }
                            Box(modifier = Modifier.weight(1.0f), contentAlignment = Alignment.Center) {
                                val distanceText = if (unit == DistanceUnit.MILES) {
                                    // Distance is divided by 1000 and then by 1.609, so 5000.0
                                    // becomes 5.0 km or about 3.1 mi. String.format uses the
                                    // default locale, so the decimal separator may be a comma.
                                    val kilometers = (distance / 1000.0).toFloat()
                                    "%.1f".format((kilometers / 1.609f).toDouble())
                                } else {
                                    "%.1f".format(distance / 1000.0)
                                }

                                // Only this card takes its caption from a constructor value; the
                                // other three captions come from string resources.
                                fragment.stepCard(
                                    R.drawable.ic_distance_symbol_bold,
                                    ColorFilter.tint(textColor),
                                    (distanceText),
                                    textColor,
                                    durationText
                                )
                            }
                            Box(modifier = Modifier.weight(1.0f), contentAlignment = Alignment.Center) {
                                fragment.stepCard(
                                    R.drawable.ic_calories_symbol_bold,
                                    ColorFilter.tint(textColor),
                                    calories.toString(),
                                    textColor,
                                    stringResource(R.string.StepSummaryScreen_Label_KCAL)
                                )
                            }
                            // The duration string appears exactly as passed in, because no
                            // formatting happens here.
                            Box(modifier = Modifier.weight(1.3f), contentAlignment = Alignment.Center) {
                                fragment.stepCard(
                                    R.drawable.ic_duration_symbol_bold,
                                    ColorFilter.tint(textColor),
                                    duration,
                                    textColor,
                                    stringResource(R.string.StepSummaryScreen_Label_Duration)
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                // The same values go to fragment.stepsSummary in that function's own parameter
                // order, so this class adds no logic of its own for this variant.
                fragment.stepsSummary(
                    steps, distance, calories, label, durationText, duration, unit
                )
            }
        }
    }
}
