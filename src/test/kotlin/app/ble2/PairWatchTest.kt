package app.ble2

import app.test.AppTestRunner
import app.sync.WatchFeaturesApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class PairWatchTest {
    /** Job 10: the picked watch connects, bonds, passes the mutual authentication and is listed. */
    @Test
    fun pairingAuthenticatesTheWatchAndListsIt() {
        val watch = WatchFeaturesApp.pairedWatch()

        assertEquals(listOf(watch.device().address), WatchFeaturesApp.app().watchManager.watches.value.map { it.serialNumber2 })
    }
}
