/*
 * A shared callback that takes an Int and discards it with no effect.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

internal object IgnoreIntAction : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
