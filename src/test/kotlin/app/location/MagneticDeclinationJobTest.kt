package app.location

import android.location.Location
import app.settings.MagneticDeclinationData
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.domain.model.settings.CompassData.MagneticDeclinationData.UpdateMode
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class MagneticDeclinationJobTest {
    /** Job 32's rule: in automatic mode, a declination east but under one degree reaches the watch and the app's store as east (sign 1). */
    @Test
    fun aSubDegreeEastDeclinationIsSentAsEast() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        val serial = (AppHost.app as FenbetiaApplication).watchManager.watches.value.single().serialNumber
        val service = Robolectric.buildService(LocationMonitoringWatchSettingsAutoUpdateService::class.java).create().get()
        AppHost.call { service.settings.saveUpdateMode(serial, MagneticDeclinationData(1, 0, 0, UpdateMode.AUTO)) } // the sensors screen's automatic mode
        // By the app's model: 2.28° east at 48.85, 2.35, then about 0.5° east at 40, -94 (0.52° end 2026, 0.44° end 2027).
        for ((latitude, longitude) in listOf(48.85 to 2.35, 40.0 to -94.0)) {
            AppHost.call { MagneticDeclinationJob(service, Location("gps").also { it.latitude = latitude; it.longitude = longitude }).run() }
        }
        // The compass group's declination setting: sign, degrees, minutes, mode, time.
        val onTheWatch = AppHost.awaitValue(30_000, "0° and some minutes on the watch") { watch.state().getSetting(8, 1)?.takeIf { it[1] == 0.toByte() && it[2] != 0.toByte() } }
        assertEquals("sign on the watch", 1, onTheWatch[0].toInt())
        assertEquals("sign stored", 1, AppHost.call { service.settings.getMagneticDeclination(serial).value.magneticSign })
    }
}
