/*
 * Draws the timezone widget as a horizontal row of cards, one per TimezoneUIState. TimezoneList
 * lays out the row and adds a title on the dashboard. timezoneWidgetWithSize picks and animates
 * each card's size from the widget state. TimezoneWidget draws the card, its dashed outline
 * outside the dashboard and its click handling. On the dashboard a click on a card goes to
 * onClick; elsewhere it passes the current state to updateWidgetSelection.
 */
package app.timezone

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState
import com.tissotwatches.smartwatch.solar.R
import theme.AppTheme
import org.joda.time.DateTimeZone
import java.util.Locale
import na.reorderOnLongPress
import org.burnoutcrew.reorderable.ReorderableLazyListState

/**
 * A fixed row whose zone is one hour ahead of UTC. Its offset field of 3600 seconds matches the
 * zone's 3,600,000 ms.
 */
val defaultTimezone =
    TimezoneUIState(
        "T2 - BRUXELLES",
        mutableStateOf("8:00"),
        mutableStateOf(""),
        DateTimeZone.forOffsetMillis(3600000),
        3600,
    )

@Composable
fun TimezoneWidget(
    timezoneInput: TimezoneCardInput,
    uiState: TimezoneWidgetUIState,
    xxxlTimezoneWidth: Dp,
    xxxTimezoneHeight: Dp,
    onClick: () -> Unit,
    updateWidgetSelection: (WidgetState) -> Unit,
    reorderableState: ReorderableLazyListState,
) {
    Column(
        modifier = Modifier.height(xxxTimezoneHeight).animateContentSize(),
    ) {
        // The stroke is measured in pixels: 5 wide, with 10 px dashes and 10 px gaps.
        val dashedStroke = Stroke(width = 5f, pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f))
        val dashedBorderColor = AppTheme.colors.dashedBorder
        val contentMaxWidth = 207.dp
        // These values are remembered per card, so they survive recomposition. The widths start
        // Unspecified and textOffset starts at 0.dp, and all are handed to TimezoneCardContent as
        // mutable holders.
        val textOffset = remember { mutableStateOf(0.dp) }
        val timeWidth = remember { mutableStateOf(Dp.Unspecified) }
        val labelWidth = remember { mutableStateOf(Dp.Unspecified) }
        val halfDayWidth = remember { mutableStateOf(Dp.Unspecified) }
        val density = LocalDensity.current

        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Card(
                modifier =
                    Modifier
                        .reorderOnLongPress(reorderableState, LocalContext.current)
                        .clickable {
                            // Passes the widget state as it is at click time.
                            updateWidgetSelection(uiState.state)
                        }
                        .drawBehind {
                            // The dashed outline marks cards outside the dashboard; on the
                            // dashboard none is drawn.
                            if (uiState.state != WidgetState.DASHBOARD) {
                                drawRoundRect(color = dashedBorderColor, style = dashedStroke)
                            }
                        },
                shape = RoundedCornerShape(14),
                backgroundColor = AppTheme.colors.cardBackground,
                elevation = if (isSystemInDarkTheme()) 1.dp else 0.dp,
            ) {
                TimezoneCardContent(
                    uiState = uiState,
                    width = xxxlTimezoneWidth,
                    timezoneInput = timezoneInput,
                    labelWidth = labelWidth,
                    density = density,
                    textOffset = textOffset,
                    timeWidth = timeWidth,
                    halfDayWidth = halfDayWidth,
                    maxWidth = contentMaxWidth,
                )
            }
            // On the dashboard a transparent overlay takes the clicks meant for the whole card.
            if (uiState.state == WidgetState.DASHBOARD) {
                // Declared after the Card inside the Box, it is drawn on top and covers the card's
                // bounds through matchParentSize, so the card's own clickable does not receive
                // those taps.
                Box(
                    modifier =
                        Modifier
                            .matchParentSize()
                            .fillMaxWidth()
                            .widthIn(min = xxxlTimezoneWidth)
                            .clickable {
                                onClick()
                            },
                )
            }
        }
    }
}

@Composable
fun timezoneWidgetWithSize(
    timezoneInput: TimezoneCardInput,
    uiState: TimezoneWidgetUIState,
    onClick: () -> Unit,
    updateWidgetSelection: (WidgetState) -> Unit,
    reorderableState: ReorderableLazyListState,
) {
    // This many dp is kept free beside each card. On a 411dp screen a card is 390dp wide outside
    // the dashboard and 351dp (90%) on it.
    val draggablePadding = 21
    val xxxlPreferredWidth =
        if (uiState.state != WidgetState.DASHBOARD) {
            LocalConfiguration.current.screenWidthDp.dp - draggablePadding.dp
        } else {
            (LocalConfiguration.current.screenWidthDp.dp - draggablePadding.dp) * 0.9f
        }
    // animateDpAsState eases between the two widths when the state changes instead of jumping.
    val xxxlTimezoneWidth by animateDpAsState(xxxlPreferredWidth)
    // Cards are 150dp tall outside the dashboard and 130dp on it, animated the same way.
    val xxxPreferredHeight = if (uiState.state != WidgetState.DASHBOARD) 150.dp else 130.dp
    val xxxTimezoneHeight by animateDpAsState(xxxPreferredHeight)
    TimezoneWidget(
        timezoneInput = timezoneInput,
        uiState = uiState,
        xxxlTimezoneWidth = xxxlTimezoneWidth,
        xxxTimezoneHeight = xxxTimezoneHeight,
        onClick = onClick,
        updateWidgetSelection = updateWidgetSelection,
        reorderableState = reorderableState,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TimezoneList(
    uiState: TimezoneWidgetUIState,
    reorderableState: ReorderableLazyListState,
    onClick: () -> Unit,
    updateWidgetSelection: (WidgetState) -> Unit,
) {
    Column {
        // The title shows only on the dashboard and only when there is at least one zone.
        if (uiState.state == WidgetState.DASHBOARD && uiState.timezonesList.isNotEmpty()) {
            // uppercase uses Locale.ROOT so the title does not change with the device language's
            // case rules.
            Text(
                text = stringResource(R.string.DashboardScreen_WidgetTimezone_Title).uppercase(Locale.ROOT),
                modifier = Modifier.padding(start = 10.dp),
                color = AppTheme.colors.widgetTitle,
                style = AppTheme.typography.widgetTitle,
            )
        }

        val lazyListState = rememberLazyListState()
        val horizontalPadding = 10.dp
        // Touch scrolling is enabled only on the dashboard; elsewhere the row stays put.
        val isScrollable = uiState.state == WidgetState.DASHBOARD

        // Flings snap to item boundaries through the same lazyListState that drives the row.
        LazyRow(
            modifier = Modifier.padding(vertical = 8.dp).fillMaxWidth(),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement =
                if (uiState.state == WidgetState.DASHBOARD) {
                    // Cards have 10dp gaps on the dashboard; outside it they sit edge to edge from
                    // the start.
                    Arrangement.spacedBy(horizontalPadding)
                } else {
                    Arrangement.Start
                },
            flingBehavior = rememberSnapFlingBehavior(lazyListState),
            userScrollEnabled = isScrollable,
        ) {
            // Each card gets its position in the list together with its row state through
            // TimezoneCardInput.
            itemsIndexed(uiState.timezonesList) { index, timezonesUIState ->
                timezoneWidgetWithSize(
                    timezoneInput = TimezoneCardInput(index, timezonesUIState),
                    uiState = uiState,
                    onClick = onClick,
                    updateWidgetSelection = updateWidgetSelection,
                    reorderableState = reorderableState,
                )
            }
        }
    }
}

// Returns 0.dp while any of the sizes is still unspecified.
fun maxDimension(
    minimum: Dp,
    start: Dp,
    end: Dp,
): Dp =
    if (minimum.isSpecified && start.isSpecified && end.isSpecified) {
        // With minimum 40dp, start 10dp and end 80dp the result is 70dp. With end 30dp, the 20dp
        // span is raised to the 40dp minimum.
        maxOf(minimum, end - start)
    } else {
        0.dp
    }
