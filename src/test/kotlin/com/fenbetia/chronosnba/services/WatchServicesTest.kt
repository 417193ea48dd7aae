package com.fenbetia.chronosnba.services

import app.test.AppTestRunner
import android.content.Intent
import app.sync.WatchFeaturesApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class WatchServicesTest {
    /** Job 19: the boot broadcast starts the connected-device service, which runs in the foreground. */
    @Test
    fun bootStartsTheConnectedDeviceService() {
        val app = WatchFeaturesApp.app()
        shadowOf(app).clearStartedServices()

        BootUpReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        val started = shadowOf(app).nextStartedService
        assertEquals(ConnectedDeviceForegroundService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(ConnectedDeviceForegroundService::class.java, started).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
    }
}
