/*
 * Draws one goal chip by building its content as a composable lambda and calling that lambda
 * directly with the caller's composer. The predefined goal selector in WidgetComposables uses this
 * form for each chip of its row, including the last chip, which holds the goal in force.
 */
package app.activity.graph

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenbetia.chronosnba.presentation.feature.onboarding.PredefinedGoal

/**
 * A chip of the onboarding's predefined goal selector, in explicit-composer form: it shows the
 * goal's steps, is outlined while [selected], and hands the goal to [onClick] when tapped.
 */
@Suppress("UNCHECKED_CAST")
fun DetailsSection(
    modifier: Modifier,
    goal: PredefinedGoal,
    selected: Boolean,
    onClick: (PredefinedGoal) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // The border is drawn on every chip, transparent when not selected, so selecting a chip
    // changes only its colour and weight. Because clickable comes before padding, taps on the
    // padded area count too.
    val content: @Composable () -> Unit = {
        val shape = RoundedCornerShape(16.dp)
        val borderColor = if (selected) MaterialTheme.colors.primary else Color.Transparent
        Text(
            text = goal.steps.toString(),
            modifier = modifier
                .border(BorderStroke(1.dp, borderColor), shape)
                .clickable { onClick(goal) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
