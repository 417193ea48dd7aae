package app.ble.device

import app.test.AppTestRunner
import app.device.WatchSession
import app.sync.WatchFeaturesApp
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.fenbetia.tissotble.FenbetiaDevice
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class DeviceScopeTest {
    /** Job 10's rule: a DISCONNECTED the state handler reaches only after a connection began (the initial one,
     *  handled late) leaves that connection's device scope, where the watch's observers run, alive. */
    @Test
    fun lateDisconnectedHandlingKeepsTheConnectionsScope() {
        WatchFeaturesApp.pairedWatch()
        val device = (WatchFeaturesApp.app().watchManager.watches.value.single() as WatchSession).device as WatchDevice

        WatchFeaturesApp.call { DeviceStateHandler(device).run(FenbetiaDevice.DeviceState.DISCONNECTED) }

        assertTrue(device.deviceScope.isActive)
    }

    /** Job 14's rule: the watch's connection under way (CONNECTING, as a connection attempt sets it) shows as connecting. */
    @Test
    fun aConnectionUnderWayShowsAsConnecting() {
        WatchFeaturesApp.pairedWatch()
        val session = WatchFeaturesApp.app().watchManager.watches.value.single() as WatchSession
        (session.device as WatchDevice).deviceReadyAndBondedState.value = FenbetiaDevice.DeviceState.CONNECTING

        assertEquals(ConnectionStateApp.CONNECTING, WatchFeaturesApp.call { session.observeSteps().first() })
    }
}
