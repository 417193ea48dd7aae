/*
 * A shared zero-argument callback that does nothing and returns Unit.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

internal object ClosePickerNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
