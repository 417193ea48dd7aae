/*
 * A () -> Unit that ignores every call; a single shared instance.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
