package app.watchlog

import android.util.Log
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import standins.watch.PhoneGattServerTracker
import app.ble.services.MessageSplitter
import app.ble.services.UartService
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class WatchLogTest {
    /** Job 18: a log line the paired watch sends (sealed, on the UART) reaches the app's logger, at the watch's level. */
    @Test
    fun watchLogLineReachesTheAppsLogger() {
        AppHost.signIn()
        // A firmware whose UART packets carry the continuity byte (from 8.0.0: UartService.uartFrameLimits)
        val watch = AppHost.watchInRange { it.softwareRevision = "E32001_0001_8.0.0" }
        val paired = AppHost.call(120_000) { (AppHost.app as FenbetiaApplication).watchManager.connect(watch.device(), true, true) }
        check(paired.isSuccess && watch.state().isMutualAuthDone) { "pairing: $paired" }

        val line = "compass calibrated at sea level ${System.nanoTime()}"
        watch.sendLog(line)

        // The app's logger gets it (the Logger screen and the log files keep what it gets once it is ready)
        AppHost.await("the watch's line at the app's logger", 20_000) {
            ShadowLog.getLogsForTag("WatchLogV1Handler").any { it.msg == line && it.type == Log.ERROR }
        }
    }

    /** Job 18: a UART packet that holds two whole size-prefixed messages gives both at once, not only the first. */
    @Test
    fun everyWholeMessageOfAPacketIsHandedOn() = runBlocking {
        val uart = UartService()
        val messages = flow<ByteArray> { with(MessageSplitter(uart, false, byteArrayOf(3, 10, 11, 12, 1, 13))) { invoke() } }.toList()
        assertEquals(listOf(listOf<Byte>(10, 11, 12), listOf<Byte>(13)), messages.map { it.toList() })
        assertEquals(0, uart.receiveBuffer.size)
    }
}
