/*
 * Shows the selected timer's title field, three wheels for its hours, minutes and seconds, and a
 * done button that saves it. The sheet keeps no state of its own: every edit goes out as a
 * TimerAction through handleAction, and the sheet then shows whatever uiState.selectedTimer holds
 * after that action. Each wheel sends the whole hours, minutes and seconds triple, reusing the two
 * values it does not change.
 */
package com.fenbetia.chronosnba.presentation.feature.timer.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.timer.state.SaveTimer
import app.timer.state.SetTimerTitle
import app.timer.state.TimerAction
import app.timer.state.TimerListUiState
import app.timer.state.UpdateTimer
import com.tissotwatches.smartwatch.solar.R
import components.AppButton
import java.util.Locale
import theme.WheelPicker

/** The sheet that edits the selected timer: its title, its hours, minutes and seconds, and saving it. */
@Composable
fun TimerBottomSheetContent(uiState: TimerListUiState, handleAction: (TimerAction) -> Unit, focusManager: FocusManager) {
    val timer = uiState.selectedTimer
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextField(
            value = timer.title,
            onValueChange = { handleAction(SetTimerTitle(it)) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Hours run 0 to 23, and minutes and seconds 0 to 59. For example, with the timer at
            // 1:05:30, settling the hour wheel on 2 sends UpdateTimer(2, 5, 30).
            TimeWheel(timer.hours, 24) { handleAction(UpdateTimer(it, timer.minutes, timer.seconds)) }
            TimeWheel(timer.minutes, 60) { handleAction(UpdateTimer(timer.hours, it, timer.seconds)) }
            TimeWheel(timer.seconds, 60) { handleAction(UpdateTimer(timer.hours, timer.minutes, it)) }
        }
        AppButton(
            text = stringResource(R.string.Common_Done).uppercase(Locale.ROOT),
            modifier = Modifier.fillMaxWidth().height(50.dp),
        ) {
            // Focus leaves the title field before the save action is sent.
            focusManager.clearFocus()
            handleAction(SaveTimer.INSTANCE)
        }
    }
}

/** A wheel of the values 0 until [count], on [value]; a value the user settles on goes to [onSelected]. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TimeWheel(value: Int, count: Int, onSelected: (Int) -> Unit) {
    // Labels are zero-padded to two digits, so 7 shows as "07". They are remembered per count, so
    // the list is only rebuilt when count changes.
    val items = remember(count) { (0 until count).map { "%02d".format(it) } }
    // The pager has one page per value and starts on [value], so a page index is the number it
    // shows.
    val pagerState = rememberPagerState(value) { count }
    WheelPicker(Modifier, DpSize(80.dp, 150.dp), value, items, 3, pagerState, onItemSelected = onSelected)
    // Another selected timer moves the wheel to its value
    LaunchedEffect(value) { pagerState.scrollToPage(value) }
}
