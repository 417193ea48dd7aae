package com.fenbetia.chronosnba.services.locationprovider

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.test.AppHost
import app.test.AppTestRunner
import app.test.ScheduledWork
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker
import standins.watch.WatchStandIn
import com.tissotwatches.smartwatch.solar.R

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class PhoneGpsForWatchTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /**
     * Job 50: the paired watch asks for the phone's position (its FIND_PHONE_POSITION_UPDATES_REQUEST status, read
     * when it reconnects); the location service the app starts with its service worker sends it the phone's fix.
     */
    @Test
    fun watchAskingForThePhonePositionGetsIt() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        AppHost.mainNavigation()
        val gps = shadowOf(AppHost.app.getSystemService(LocationManager::class.java))
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { gps.setProviderEnabled(it, true) }

        asksForThePhonePosition(watch)

        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.1; longitude = 6.98; altitude = 900.0; accuracy = 5f }
        AppHost.awaitValue(60_000, "the phone's position on the watch: ${watch.state().events.takeLast(5)}") {
            gps.simulateLocation(fix.apply { time = System.currentTimeMillis() })
            watch.state().getLastCommand("SET_PHONE_FINE_POSITION")
        }
    }

    /**
     * Job 50, the phone's location allowed in the foreground only: the watch asking for the phone's position, the app's
     * main screen opens the location permission screen, where the user allows it in the background.
     */
    @Test
    fun missingBackgroundLocationOpensThePermissionScreen() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION) // fine location too, background not
        val nav = AppHost.mainNavigation()
        asksForThePhonePosition(watch)
        AppHost.await("the location permission screen", 30_000) {
            compose.waitForIdle() // the main screen recomposes: the location dialog's branch runs
            nav.currentDestination?.id == R.id.locationPermissionFragment
        }
    }

    /** The watch asks for the phone's position (its FIND_PHONE_POSITION_UPDATES_REQUEST status, read when it reconnects). */
    private fun asksForThePhonePosition(watch: WatchStandIn) {
        watch.config.confStatus = byteArrayOf(0, 0x20) // bit 13: FIND_PHONE_POSITION_UPDATES_REQUEST
        watch.disconnect()
        ScheduledWork.run((AppHost.app as FenbetiaApplication).watchManager.uniqueWorkName())
        // The system's part: the location service the worker started is created and given its start.
        val started = generateSequence { shadowOf(AppHost.app).nextStartedService }
            .first { it.component?.className == LocationProviderForegroundService::class.java.name }
        Robolectric.buildService(LocationProviderForegroundService::class.java, started).create().startCommand(0, 1)
    }
}
