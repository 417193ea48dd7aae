package com.fenbetia.chronosnba.presentation.feature.developermode.nba

/**
 * No-op callback for a [ForceGameOver] selection.
 */
internal object IgnoreForceGameOver : (ForceGameOver) -> Unit {
    /**
     * Discards the selection, for callers that need a callback but no reaction.
     */
    override fun invoke(value: ForceGameOver) = Unit
}
