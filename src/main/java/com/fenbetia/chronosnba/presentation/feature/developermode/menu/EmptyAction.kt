/*
 * A shared no-op action for rows that need a callback.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

object EmptyAction : () -> Unit {
    override fun invoke() {
      // do nothing
    }
}
