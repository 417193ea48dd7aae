package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Ends the fake game on the watch as COMPLETE (forced); a second later it shows as CLOSED. */
class ForceCompleteGameCoroutine(
    private val viewModel: FakeNbaGameViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.endFakeGame()
    }
}
