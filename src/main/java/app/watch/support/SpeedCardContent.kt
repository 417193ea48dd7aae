package app.watch.support

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tissotwatches.smartwatch.solar.R

/**
 * The inside of the activity chart's speed card: the chart's label, pace for the activities shown
 * by time per distance (running, hiking), speed otherwise (cycling).
 */
@Composable
fun SpeedCardContent(showPace: Boolean) {
    Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        WatchUtils.ChartLabel(
            icon = R.drawable.ic_activities_time,
            label = if (showPace) R.string.ActivitySummaryScreen_ChartLabel_Pace else R.string.ActivitySummaryScreen_ChartLabel_Speed,
        )
    }
}
