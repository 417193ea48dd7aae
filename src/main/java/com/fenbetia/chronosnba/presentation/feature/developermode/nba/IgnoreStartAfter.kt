package com.fenbetia.chronosnba.presentation.feature.developermode.nba

/**
 * No-op callback for a [StartAfter] selection.
 */
internal object IgnoreStartAfter : (StartAfter) -> Unit {
    /**
     * Discards the selection, for callers that need a callback but no reaction.
     */
    override fun invoke(value: StartAfter) = Unit
}
