package com.fenbetia.chronosnba.presentation.feature.mywatch.password

import app.test.AppTestRunner
import androidx.lifecycle.SavedStateHandle
import app.sync.WatchFeaturesApp
import app.watch.password.WatchPasswordEnabler
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

/** Job 31: the watch password screen's "activate" turns the password on on the paired watch. */
@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class WatchPasswordTest {
    @Test
    fun activateEnablesThePasswordOnTheWatch() {
        val watch = WatchFeaturesApp.pairedWatch()
        val viewModels = WatchFeaturesApp.viewModels(SavedStateHandle(mapOf("watchId" to watch.config.serialNumber)))
        val password = viewModels.watchPasswordViewModelProvider.get() as WatchPasswordViewModel

        WatchFeaturesApp.call { WatchPasswordEnabler(password).enable() }

        WatchFeaturesApp.await("password on: ${watch.state().events}") { watch.state().isPasswordEnabled }
    }
}
