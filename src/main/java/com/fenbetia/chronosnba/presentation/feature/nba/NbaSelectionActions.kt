package com.fenbetia.chronosnba.presentation.feature.nba

import androidx.lifecycle.viewModelScope
import app.nba.NbaSelectionUiState
import app.nba.parcel.FavoriteTeam
import app.nba.parcel.NbaTeam
import kotlinx.coroutines.launch
import java.util.UUID

// What the favourite-team screen's taps do: picking a team asks for confirmation (the dialog shows
// while a team is selected), confirming stores it as the user's favourite team, cancelling drops
// the pick.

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

/**
 * Stores the selected team as the user's favourite team (a new record, stamped now) and syncs it, then closes
 * the dialog. Nothing happens without a selection.
 */
fun NbaSelectionViewModel.confirmTeamSelection() {
    val team = state.selectedNbaTeam ?: return
    viewModelScope.launch {
        val userId = nbaSettings.userAccountRepository.getUserOid()
        // Stores the team, syncs the NBA preferences collection, moves the push tags to the new
        // team and prefetches its tiles.
        nbaSettings.saveAndSyncFavoriteTeam(FavoriteTeam(UUID.randomUUID(), userId, team.teamId, System.currentTimeMillis()))
        clearSelection()
    }
}
