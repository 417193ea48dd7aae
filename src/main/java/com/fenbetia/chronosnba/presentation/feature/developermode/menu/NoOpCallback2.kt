/*
 * Callback that does nothing; INSTANCE is one shared copy, static from Java.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

internal class NoOpCallback2 : () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpCallback2()
    }
}
