package app.watchlog

import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.tissotble.models.eventlogs.AverageIdentifier
import com.google.firebase.analytics.FirebaseAnalytics
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import standins.watch.WatchEventLogs
import java.time.LocalDate

@RunWith(AppTestRunner::class)
class WatchEventLogsTest {
    @After fun clock() = DateTimeUtils.setCurrentMillisSystem()

    /**
     * Job 18: the paired watch connects again over an hour after the app's last look at its hourly event logs; the
     * app asks it for that day's record, and the logs it sends reach analytics.
     */
    @Test
    fun hourlyEventLogsReachAnalyticsOnAReconnection() {
        val analytics = FirebaseAnalytics.getInstance()
        val before = analytics.loggedEvents.size
        AppHost.signIn()
        val watch = AppHost.pairedWatch { it.eventLogs.add(LocalDate.now(), WatchEventLogs.AVERAGE, AverageIdentifier.BATTERY_VOLTAGE.getId(), 3012) }
        AppHost.await("the first connection's look at the hourly logs", 60_000) {
            ShadowLog.getLogs().any { it.msg.startsWith("Analytics HourlyEvents last sync was before 1 hour") }
        }

        DateTimeUtils.setCurrentMillisOffset(2 * 3_600_000L)
        // The watch drops its link; the app connects it again
        val reconnection = watch.state().events.size
        watch.disconnect()

        AppHost.await("the voltage at analytics: ${watch.state().events.takeLast(5)}", 60_000) {
            analytics.loggedEvents.zip(analytics.loggedParameters).drop(before)
                .any { (name, params) -> name == "battery_voltage" && params.getInt("value") == 3012 }
        }
        // Asked once: the reconnection's work (its last step the NBA game result) runs once
        AppHost.await("the reconnection's last step", 30_000) { watch.state().events.drop(reconnection).any { "SET_LAST_NBA_GAME_RESULT" in it } }
        assertEquals(1, watch.state().events.drop(reconnection).count { "event logger daily record" in it })
        assertEquals(1, analytics.loggedEvents.drop(before).count { it == "battery_voltage" })
    }
}
