/*
 * Draws one lazy-list row per index and casts items and selected by mode, so both must match the
 * mode: a WatchState list with an address value for mode 0, and String names with a List value
 * otherwise. Clicks write a new value into selected rather than changing it in place. Rows that
 * read selected.value during composition are redrawn when it changes.
 */
package app.mywatch

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui2.WatchStatusViews
import app.alarm2.WatchState
import theme.appColors
import theme.appTypography
import com.tissotwatches.smartwatch.solar.R

/**
 * Item content for [LazyListBuilder]: mode 0 draws a selectable watch,
 * any other mode a name row with a check mark when the name is selected.
 */
internal class WatchItemComposable(
    private val items: List<Any>,
    private val selected: MutableState<Any>,
    private val mode: Int,
) {
    /**
     * Called by LazyListBuilder's items lambda, whose count is items.size, so index is always in
     * range.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        with(scope) {
            when (mode) {
                0 -> {
                    val watch = items[index] as WatchState
                    // A watch counts as selected when its macAddress equals the stored value; a
                    // click stores its own address, replacing the previous one.
                    WatchStatusViews.drawCheckItem(
                        watch,
                        selected = watch.macAddress == selected.value,
                        { selected.value = watch.macAddress },
                    )
                }
                else -> {
                    val watchName = items[index] as String
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = appColors().divider,
                        thickness = 1.dp,
                    )
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 12.dp)
                                .clickable {
                                    // Toggles the name in the selected list
                                    val current = selected.value as List<*>
                                    // Builds a new list each time: with [A, B], tapping A gives
                                    // [B] and tapping C gives [A, B, C].
                                    selected.value =
                                        if (watchName in current) current - watchName else current + watchName
                                },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = watchName,
                            color = appColors().textPrimary,
                            style = appTypography().body,
                        )
                        // Reading selected.value here ties the check mark to the current
                        // selection.
                        if ((selected.value as List<*>).contains(watchName)) {
                            Image(
                                painter = painterResource(R.drawable.ic_check_green),
                                contentDescription = "",
                            )
                        }
                    }
                }
            }
        }
    }
}
