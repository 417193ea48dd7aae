/*
 * Stateless action whose invoke does nothing and returns Unit.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.nba

/**
 * No-op action.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
