package com.fenbetia.chronosnba.services.locationprovider

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.test.AppHost
import app.test.AppTestRunner
import app.test.ScheduledWork
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLocationManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowLog
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import kotlin.math.abs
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
        val gps = gpsOn()

        shadowOf(AppHost.app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION) // the user allows it all the time
        asksForThePhonePosition(watch)
        positionsReachTheWatch(watch, gps)
    }

    /**
     * Job 50, the phone's location allowed in the foreground only: the watch asking for the phone's position, the app's
     * main screen opens the location permission screen, where the user allows it in the background (in the system's
     * settings); back in the app, the phone's fixes reach the watch.
     */
    @Test
    fun missingBackgroundLocationOpensThePermissionScreen() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION) // fine location too, background not
        val nav = AppHost.mainNavigation()
        val gps = gpsOn()
        asksForThePhonePosition(watch)
        AppHost.await("the location permission screen", 30_000) {
            compose.waitForIdle() // the main screen recomposes: the location dialog's branch runs
            nav.currentDestination?.id == R.id.locationPermissionFragment
        }
        // Open settings, where the user allows it all the time, and back to the app: the watch gets the phone's fixes.
        compose.onNodeWithText("Keep location always on").assertExists()
        compose.onNodeWithText("Open settings").performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(AppHost.mainActivity()).nextStartedActivity.action)
        AppHost.mainScreen!!.pause().stop()
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        AppHost.mainScreen!!.restart().resume()
        positionsReachTheWatch(watch, gps)
    }

    private fun gpsOn() = shadowOf(AppHost.app.getSystemService(LocationManager::class.java)).apply {
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { setProviderEnabled(it, true) }
    }

    /**
     * The phone's fix once the watch's request is in, then a 100 km jump north, then a walk of 22 m north (a metre a
     * fix), its GPS giving a fix a second: each place reaches the watch (SET_PHONE_FINE_POSITION, not a status alone).
     */
    private fun positionsReachTheWatch(watch: WatchStandIn, gps: ShadowLocationManager) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply { longitude = 6.98; altitude = 900.0; accuracy = 5f }
        var at = 0.0
        fun onTheWatch(latitude: Double, paceMs: Long) = AppHost.awaitValue(90_000, "the phone at $latitude on the watch") {
            at = if (abs(latitude - at) > 0.001) latitude else minOf(latitude, at + 0.00001)
            gps.simulateLocation(fix.apply { this.latitude = at; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
            ShadowLooper.idleMainLooper(paceMs, TimeUnit.MILLISECONDS)
            watch.state().getLastCommand("SET_PHONE_FINE_POSITION")
                ?.takeIf { abs(ByteBuffer.wrap(it, 2, 4).order(ByteOrder.LITTLE_ENDIAN).int / 1e7 - latitude) < 1e-6 }
        }
        onTheWatch(47.1, 0)
        listOf(48.0, 48.0002).forEach { onTheWatch(it, 1000) }
    }

    /** The watch asks for the phone's position (its FIND_PHONE_POSITION_UPDATES_REQUEST status, read when it reconnects). */
    private fun asksForThePhonePosition(watch: WatchStandIn) {
        watch.config.confStatus = byteArrayOf(0, 0x20) // bit 13: FIND_PHONE_POSITION_UPDATES_REQUEST
        // The link drops once the first connection's work has reached its look at the hourly logs (as a phone's would be done)
        AppHost.await("the first connection's work", 60_000) { ShadowLog.getLogs().any { it.msg.startsWith("Analytics HourlyEvents") } }
        watch.disconnect()
        ScheduledWork.run((AppHost.app as FenbetiaApplication).watchManager.uniqueWorkName())
        // The system's part: the location service the worker started is created and given its start.
        val started = generateSequence { shadowOf(AppHost.app).nextStartedService }
            .first { it.component?.className == LocationProviderForegroundService::class.java.name }
        Robolectric.buildService(LocationProviderForegroundService::class.java, started).create().startCommand(0, 1)
    }
}
