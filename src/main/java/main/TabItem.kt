package main

import androidx.compose.runtime.State

/**
 * One tab of the main screen's bottom bar: its icon when not selected and when selected, its
 * label, the navigation destination it opens, whether its badge shows, and its position.
 */
data class TabItem(
    val inactiveIcon: Int,
    val activeIcon: Int,
    val label: String,
    val destinationId: Int,
    val badge: State<Boolean>,
    val index: Int,
)
