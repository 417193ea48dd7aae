/*
 * A () -> Unit that does nothing when called; one shared instance.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
