package com.fenbetia.tissotble.worker

import android.content.Intent
import app.test.AppTestRunner
import app.test.AppHost
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker
import java.util.Calendar
import java.util.TimeZone

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class WatchWorkersTest {
    /** Job 17: once the watch is connected, the phone sets the watch's clock (UTC date). */
    @Test
    fun connectedWatchGetsThePhonesTime() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()

        AppHost.await("time: ${watch.state().events}", 30_000) { watch.state().phoneDateTime != null }
        val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // The year is stored minus 2000, and Calendar months start at 0, so March (2) is sent as
        // 3.
        val expected = byteArrayOf((now.get(Calendar.YEAR) - 2000).toByte(), (now.get(Calendar.MONTH) + 1).toByte(),
            now.get(Calendar.DAY_OF_MONTH).toByte())
        // Only the date bytes are compared, since the time bytes depend on the moment of the
        // write.
        assertArrayEquals(expected, watch.state().phoneDateTime.copyOfRange(0, 3))
    }

    /** Job 17: the phone's time zone changing sets the connected watch's clock again. */
    @Test
    fun timeZoneChangeSetsTheWatchsClockAgain() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        AppHost.await("time: ${watch.state().events}", 30_000) { watch.state().phoneDateTime != null }
        // The receipt timestamp, not the bytes, is compared afterwards, so a resend carrying the
        // same date and time is still detected.
        val first = watch.state().phoneDateTimeReceivedAt

        AppHost.app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))

        AppHost.await("time again: ${watch.state().events}") { watch.state().phoneDateTimeReceivedAt > first }
    }
}
