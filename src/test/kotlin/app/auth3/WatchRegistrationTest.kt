/*
 * Pairs a watch through WatchFeaturesApp. It then waits until the newest backend account lists a
 * watch, and checks that the listed watchId is the paired watch's serial number.
 */
package app.auth3

import app.test.AppTestRunner
import app.sync.WatchFeaturesApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class WatchRegistrationTest {
    /** Job 11: the paired watch is registered to the user on the backend (csr, watch/owner). */
    @Test
    fun pairedWatchIsRegisteredToTheUser() {
        val watch = WatchFeaturesApp.pairedWatch()
        val account = WatchFeaturesApp.standIns.backend.store().accounts().last()

        // Polls until the watches array is non-empty. single() below then fails if more than one
        // watch was registered.
        WatchFeaturesApp.await("watch registered") { account.accountJson().getAsJsonArray("watches").size() > 0 }
        assertEquals(watch.config.serialNumber, account.accountJson().getAsJsonArray("watches").single().asJsonObject.get("watchId").asString)
    }
}
