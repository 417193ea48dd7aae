/*
 * Composable lambda with an AnimatedContentScope receiver. It draws a horizontally centred column
 * that holds a filter-specific illustration above a headline. The headline uses the theme's
 * subtitle style and primary text colour.
 */
package activitylist.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityFilter
import com.tissotwatches.smartwatch.solar.R
import theme.AppTheme.colors
import theme.AppTheme.typography

/**
 * The "No Activities Yet" body shown for the selected [ActivityFilter].
 *
 * The illustration and the headline are both chosen by the filter.
 */
val EmptyStateContent: @Composable AnimatedContentScope.(ActivityFilter) -> Unit = { filter ->
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Neither when has an else branch, so each compiles only while it covers every
        // ActivityFilter value. A new filter needs an entry here and in titleRes.
        val drawableRes: Int = when (filter) {
            ActivityFilter.ALL -> R.drawable.activity_list_no_activities_all
            ActivityFilter.HIKING -> R.drawable.activity_list_no_activities_hiking
            ActivityFilter.RUNNING -> R.drawable.activity_list_no_activities_running
            ActivityFilter.CYCLING -> R.drawable.activity_list_no_activities_cycling
            ActivityFilter.WORKOUT -> R.drawable.activity_list_no_activities_workout
        }
        // Example: HIKING selects the hiking illustration and the NoHikesYet string, while ALL
        // uses the generic NoActivityYet string.
        val titleRes: Int = when (filter) {
            ActivityFilter.ALL -> R.string.ActivityListScreen_Label_NoActivityYet
            ActivityFilter.HIKING -> R.string.ActivityListScreen_Label_NoHikesYet
            ActivityFilter.RUNNING -> R.string.ActivityListScreen_Label_NoRunsYet
            ActivityFilter.CYCLING -> R.string.ActivityListScreen_Label_NoCyclingYet
            ActivityFilter.WORKOUT -> R.string.ActivityListScreen_Label_NoWorkoutsYet
        }
        Image(
            painter = painterResource(id = drawableRes),
            contentDescription = "",
        )
        // fillMaxWidth lets TextAlign.Center centre the headline across the column's full width,
        // not just within the text's own width. The 20.dp top padding sets the gap below the
        // image.
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            style = typography().subtitle,
            color = colors().textPrimary,
            textAlign = TextAlign.Center,
        )
    }
}
