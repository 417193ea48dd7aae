/*
 * Draws one tab per DorviRixFragment.PeriodTabs entry, in declaration order, using each entry's
 * position as its tab index; the tab whose index equals
 * DorviRixFragment.getSelectedTab(selectedTabState) is shown as selected, and clicks go to a
 * TabClickAction built from that index, the fragment and the same shared state.
 */
package com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix

import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import tabs.TabClickAction
import theme.AppTheme

@Composable
fun PeriodTabRowContent(
    selectedTabState: MutableState<Any?>,
    fragment: DorviRixFragment
) {
    for ((tabIndex, tab) in DorviRixFragment.PeriodTabs.values().withIndex()) {
        Tab(
            selected = DorviRixFragment.getSelectedTab(selectedTabState) == tabIndex,
            onClick = TabClickAction(tabIndex, fragment, selectedTabState, 1),
            text = {
                val tabTextColor = if (DorviRixFragment.getSelectedTab(selectedTabState) == tabIndex) {
                    AppTheme.colors.selectedTab
                } else {
                    AppTheme.colors.unselectedTab
                }
                Text(fragment.getString(tab.description), color = tabTextColor)
            }
        )
    }
}
