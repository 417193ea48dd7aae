/*
 * Stateless callback object; invoking it has no effect and returns Unit.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.nba

/**
 * No-op callback.
 */
internal object EmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
