package com.fenbetia.chronosnba.presentation.feature.connection

import app.test.AppTestRunner
import app.device.DeviceSession
import app.sync.WatchFeaturesApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class ConnectionViewModelTest {
    /** Job 14: the connection screen lists the paired watch, connected. */
    @Test
    fun pairedWatchIsListedConnected() {
        val watch = WatchFeaturesApp.pairedWatch()
        val connection = WatchFeaturesApp.viewModels().connectionViewModelProvider.get() as ConnectionViewModel

        // first suspends until the flow emits a non-empty list, so an empty emission before
        // pairing shows up is skipped.
        @Suppress("UNCHECKED_CAST")
        val listed = WatchFeaturesApp.call { (connection.watchList as Flow<List<DeviceSession>>).first { it.isNotEmpty() } }

        assertEquals(listOf(watch.device().address), listed.map { it.serialNumber2 })
        // single() throws if more than one session is listed.
        assertEquals(true, listed.single().isConnected())
    }
}
