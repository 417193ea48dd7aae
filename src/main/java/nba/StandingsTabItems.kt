// The standings screen's tab items: one tab per StandingsType, in its declaration order.
package nba

import androidx.compose.foundation.background
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.fenbetia.chronosnba.presentation.feature.nba.StandingsType
import theme.appColors

/**
 * The selected tab is filled with [selectedColor] and its label drawn in the contrasting colour of the
 * theme; a tap selects the tab and reports its index and type to [updateStandingTabs].
 */
@Composable
fun StandingsTabItems(
    selectedColor: Color,
    selectedTab: MutableIntState,
    updateStandingTabs: (Int, StandingsType) -> Unit,
    darkTheme: Boolean,
) {
    StandingsType.entries.forEachIndexed { index, type ->
        val selected = index == selectedTab.intValue
        Tab(
            selected = selected,
            onClick = {
                selectedTab.intValue = index
                updateStandingTabs(index, type)
            },
            modifier = if (selected) Modifier.background(selectedColor) else Modifier,
            text = {
                Text(
                    text = type.name,
                    color = when {
                        !selected -> appColors().primaryText
                        darkTheme -> Color.Black
                        else -> Color.White
                    },
                )
            },
        )
    }
}
