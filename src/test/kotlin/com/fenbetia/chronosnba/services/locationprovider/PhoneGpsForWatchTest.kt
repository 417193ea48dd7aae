package com.fenbetia.chronosnba.services.locationprovider

import android.location.Location
import android.location.LocationManager
import androidx.work.WorkManager
import app.device3.WatchObserver
import app.test.AppHost
import app.test.AppTestRunner
import bytecodec.toIntBytes
import com.fenbetia.chronosnba.data.sync.workers.AppWorkers
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.chronosnba.services.locationprovider.worker.GetCurrentLocationWorker
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class PhoneGpsForWatchTest {
    /**
     * Job 50: the watch flags its need of the mean sea-level pressure; the phone takes a GPS fix
     * (GetCurrentLocationWorker), asks the weather service for the pressure there and sends it to the watch.
     */
    @Test
    fun watchPressureNeedGetsPhoneFixAndWeatherPressure() {
        AppHost.standIns.backend.store().putPressure(47.13, 6.99, 1019)
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        watch.config.confStatus = byteArrayOf(0, 0, 0x20) // bit 21: MEAN_PRESSURE_SEA_LEVEL_REQUEST
        val session = (AppHost.app as FenbetiaApplication).watchManager.watches.value.single()
        val gps = shadowOf(AppHost.app.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        AppHost.call { WatchObserver.getInstance()!!.synchronizeConfiguration(session) } // as on the watch's reconnection
        val queued = WorkManager.getInstance(AppHost.app).getWorkInfosByTag(GetCurrentLocationWorker::class.java.name).get()
        assertTrue(queued.isNotEmpty())
        AppWorkers.run(GetCurrentLocationWorker::class.java) // as WorkManager runs it (Robolectric's leaves it queued)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.1; longitude = 6.98; time = System.currentTimeMillis() }

        val sent = AppHost.awaitValue(30_000, "the pressure on the watch") {
            gps.simulateLocation(fix)
            watch.state().getLastCommand("SET_MEAN_SEA_LEVEL_PRESSURE")
        }
        assertArrayEquals(1019.toIntBytes(), sent.copyOfRange(sent.size - 4, sent.size))
    }
}
