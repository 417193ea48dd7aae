package com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList

import app.alarm2.Timezone
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow

/** The list screen's state: the id of the row swiped open to show its delete button, if any. */
data class TimezonesListUiState(val revealedTimezoneId: UUID? = null)

@Suppress("UNCHECKED_CAST")
val TimezonesListViewModel.uiState: StateFlow<TimezonesListUiState>
    get() = listUiState as StateFlow<TimezonesListUiState>

@Suppress("UNCHECKED_CAST")
private val TimezonesListViewModel.timezoneList: List<Timezone>
    get() = timezones as List<Timezone>

/** Keeps the shown list in step with the stored one until the calling job is cancelled. */
suspend fun TimezonesListViewModel.loadTimezones() {
    timezoneRepository.observeTimezones().collect { setTimezones(it) }
}

/** Gives [timezone] the new [name] and stores the list (bit 2 clear: only the name changes). */
fun TimezonesListViewModel.renameTimezone(timezone: Timezone, name: String) {
    val list = timezoneList.toMutableList()
    val index = list.indexOfFirst { it.id == timezone.id }
    if (index < 0) return
    list[index] = Timezone.`copy$default`(list[index], name, false, list[index].type, 0, 0L, null, 0, 0, 0, 4194301)
    setTimezones(list)
    refreshTimezones()
}

/** Moves the row at [from] to [to] while it is dragged; the order is stored on drop. */
fun TimezonesListViewModel.moveTimezone(from: Int, to: Int) {
    val list = timezoneList.toMutableList()
    if (from !in list.indices || to !in list.indices) return
    list.add(to, list.removeAt(from))
    setTimezones(list)
}

/** The local timezone keeps its place: no row may be dragged over it. */
fun TimezonesListViewModel.canMoveTimezone(index: Int): Boolean =
    timezoneList.getOrNull(index)?.let { !it.isLocked } ?: false

/** Stores the order left by a drag (positions are renumbered and saved through the repository). */
fun TimezonesListViewModel.saveTimezonesOrder(from: Int, to: Int) {
    if (from != to) refreshTimezones()
}

fun TimezonesListViewModel.deleteTimezone(timezone: Timezone) {
    onTimezoneCollapsed(timezone)
    removeTimezone(timezone)
}

/** [timezone]'s row was swiped open; any other open row closes. */
fun TimezonesListViewModel.onTimezoneExpanded(timezone: Timezone) {
    listUiState.value = TimezonesListUiState(timezone.id)
}

/** [timezone]'s row was swiped closed. */
fun TimezonesListViewModel.onTimezoneCollapsed(timezone: Timezone) {
    if (uiState.value.revealedTimezoneId == timezone.id) {
        listUiState.value = TimezonesListUiState(null)
    }
}
