package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends as long as the flow runs. Each emission replaces only nbaGameLiveStats.
 */
internal suspend fun FakeNbaGameViewModel.collectGameState() {
    nbaLiveGameManager.activeGameFlow.filterNotNull().collect { nbaGameLiveStats ->
        uiState.value = uiState.value.copy(
            nbaGameLiveStats = nbaGameLiveStats,
        )
    }
}

/**
 * Launch form of collectGameState, started once when FakeNbaGameViewModel is built. The completion
 * is unused; the launch supplies its own.
 */
class CollectGameStateJob(
    private val viewModel: FakeNbaGameViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.collectGameState()
    }
}
