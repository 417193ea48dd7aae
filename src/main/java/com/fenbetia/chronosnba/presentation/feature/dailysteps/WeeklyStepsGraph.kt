package com.fenbetia.chronosnba.presentation.feature.dailysteps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.tissotwatches.smartwatch.solar.R
import theme.AppTheme

/** Short weekday labels from Monday to Sunday. */
private val MONDAY_FIRST_LABELS = listOf(
    R.string.Common_Label_MondayShort,
    R.string.Common_Label_TuesdayShort,
    R.string.Common_Label_WednesdayShort,
    R.string.Common_Label_ThursdayShort,
    R.string.Common_Label_FridayShort,
    R.string.Common_Label_SaturdayShort,
    R.string.Common_Label_SundayShort,
)

/**
 * The week's steps as seven bars, one a day, each as tall as its share of the week's best day
 * (a week without steps shows seven empty tracks). [weeklySteps] holds the days in week order
 * starting on [firstDayOfWeek], as DailyStepsViewModel.updateWeeklyChart lays them out; the labels
 * under the bars follow the same order.
 */
@Composable
fun WeeklyStepsGraph(weeklySteps: List<Float>, firstDayOfWeek: FirstDayOfWeekFormat) {
    val labels = if (firstDayOfWeek == FirstDayOfWeekFormat.Sunday) {
        listOf(MONDAY_FIRST_LABELS.last()) + MONDAY_FIRST_LABELS.dropLast(1)
    } else {
        MONDAY_FIRST_LABELS
    }
    val best = weeklySteps.maxOrNull()?.takeIf { it > 0f } ?: 1f
    val barBrush = Brush.verticalGradient(AppTheme.colors.barGradient())
    Row(
        modifier = Modifier.width(150.dp).fillMaxHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
    ) {
        labels.forEachIndexed { day, label ->
            val steps = weeklySteps.getOrElse(day) { 0f }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    modifier = Modifier
                        .width(10.dp)
                        .height(90.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .background(AppTheme.colors.divider),
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight((steps / best).coerceIn(0f, 1f))
                            .clip(RoundedCornerShape(5.dp))
                            .background(barBrush),
                    )
                }
                Text(
                    text = stringResource(label).take(1),
                    color = AppTheme.colors.description,
                    style = AppTheme.typography.caption,
                    modifier = Modifier.padding(top = 4.dp),
                )
            }
        }
    }
}
