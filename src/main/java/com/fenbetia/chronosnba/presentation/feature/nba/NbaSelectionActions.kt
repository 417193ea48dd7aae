package com.fenbetia.chronosnba.presentation.feature.nba

import app.nba.NbaSelectionUiState
import app.nba.parcel.NbaTeam

// What the favourite-team screen's taps do: picking a team asks for confirmation (the dialog shows
// while a team is selected), cancelling drops the pick; confirming takes Done's step
// (DispatchLambda 18), which stores the team and opens its schedule.

private val NbaSelectionViewModel.state: NbaSelectionUiState
    get() = uiState.value as NbaSelectionUiState

/** Selects [team], or drops the selection when it is the team already selected. */
fun NbaSelectionViewModel.onTeamClick(team: NbaTeam, isSelected: Boolean) {
    val current = state
    uiState.value = NbaSelectionUiState(current.listNbaTeam, current.isNetworkAvailable, if (isSelected) null else team)
}

/** Drops the selected team, which closes the confirmation dialog. */
fun NbaSelectionViewModel.clearSelection() {
    val current = state
    uiState.value = NbaSelectionUiState(current.listNbaTeam, current.isNetworkAvailable, null)
}
