package com.fenbetia.chronosnba.presentation.feature.developermode.nba

/**
 * No-op callback for an [EndAfter] selection.
 */
internal object IgnoreEndAfter : (EndAfter) -> Unit {
    /**
     * Discards the selection, for callers that need a callback but no reaction.
     */
    override fun invoke(value: EndAfter) = Unit
}
