package lightlevelwidget

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.dashboard.WidgetCard
import app.dashboard.WidgetCardLine
import com.fenbetia.chronosnba.presentation.feature.widgets.lightLevel.Status
import com.tissotwatches.smartwatch.solar.R
import lightlevel.LightLevelViewModel

/**
 * The light level card: what the watch's light sensor feature can show, or why it can't (no
 * bonded watch, or a firmware without the feature).
 */
@Composable
internal fun LightLevelWidget(viewModel: LightLevelViewModel) {
    val uiState = viewModel.widgetState2.collectAsState().value
    WidgetCard(stringResource(R.string.DashboardScreen_WidgetLightLevel_Title), uiState.state) {
        val text = when (uiState.widgetStatus) {
            Status.NORMAL -> R.string.DashboardCard_LightLevel_Normal
            Status.FW_INCOMPATIBLE -> R.string.DashboardCard_LightLevel_FirmwareIncompatible
            Status.NO_WATCH_BONDED -> R.string.DashboardCard_LightLevel_NoWatch
        }
        WidgetCardLine(stringResource(text), secondary = uiState.widgetStatus != Status.NORMAL)
    }
}

/**
 * The light level card's title; a tap on it hands [onClick] the title shown (the widget's
 * screens open from there).
 */
@Composable
fun LightLevelTitle(onClick: (Any?) -> Unit) {
    val title = stringResource(R.string.DashboardScreen_WidgetLightLevel_Title)
    androidx.compose.material.Text(
        text = title,
        modifier = androidx.compose.ui.Modifier.clickable { onClick(title) },
        color = theme.AppTheme.colors.textPrimary,
        style = theme.AppTheme.typography.body,
    )
}
