package com.fenbetia.tissotble.worker

import app.test.AppTestRunner
import app.device.DeviceSessionActions
import app.sync.WatchFeaturesApp
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class WatchWorkersTest {
    /** Job 18: the factory-reset command the paired watch's session sends is carried out on the watch. */
    @Test
    fun factoryResetReachesTheWatch() {
        val watch = WatchFeaturesApp.pairedWatch()
        val session = WatchFeaturesApp.app().watchManager.watches.value.single() as DeviceSessionActions

        val result = WatchFeaturesApp.call { session.observeFactoryReset().first() }

        assertEquals(Result.success(true), result)
        WatchFeaturesApp.await("factory reset: ${watch.state().events}") { watch.state().isFactoryResetPerformed }
    }
}
