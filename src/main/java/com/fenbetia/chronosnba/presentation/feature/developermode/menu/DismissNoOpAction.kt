/*
 * A shared zero-argument callback that ignores the call and returns Unit.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

internal object DismissNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
