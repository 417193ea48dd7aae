package com.fenbetia.chronosnba.presentation.feature.settings

import app.di.ViewModelCImpl
import androidx.lifecycle.SavedStateHandle
import app.test.AppHost
import di.AppComponent

// The settings tests run on app.test's shared runner and host. The old names, for tests written on them.

object SettingsHost {
    val standIns get() = AppHost.standIns
    fun component() = AppHost.component()
    fun signIn(component: AppComponent, login: String = "user${System.nanoTime()}@example.com") { check(component === AppHost.component()); AppHost.signIn(login) }
    fun viewModels(component: AppComponent = component()) = ViewModelCImpl(component, null, SavedStateHandle())
    fun <T : Any> awaitValue(timeoutMs: Long = 10_000, read: () -> T?): T = AppHost.awaitValue(timeoutMs, probe = read)
}
