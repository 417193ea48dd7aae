package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The fake game's timeline, run as the view model's gameJob: after [loopTime] milliseconds (the
 * picked start delay) [onTick] starts following the game; when an end time was picked the game is
 * reset ([resetGame]) that many minutes later, otherwise it runs until it is stopped.
 */
class GameTickCoroutine(
    private val loopTime: Long,
    private val model: FakeNbaGameViewModel,
    private val onTick: (Any?) -> Any,
    private val resetGame: ResetGameLambda,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(loopTime)
        onTick(null)
        val minutes = when (model.uiState.value.endAfter) {
            EndAfter.MANUALLY -> return
            EndAfter.FIVE_MINUTES -> 5L
            EndAfter.FIFTEEN_MINUTES -> 15L
        }
        delay(minutes * 60_000L)
        @Suppress("UNCHECKED_CAST")
        (resetGame as suspend () -> Any?).invoke()
    }
}
