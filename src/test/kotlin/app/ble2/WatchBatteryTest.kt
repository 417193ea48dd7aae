package app.ble2

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.test.AppHost
import app.test.AppTestRunner
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WatchBatteryTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /** Jobs 14 and 33: the battery level the paired watch reports is stored with it, and its dashboard card shows it. */
    @Test
    fun dashboardCardShowsTheWatchsBatteryLevel() {
        AppHost.signIn()
        AppHost.pairedWatch { it.batteryLevel = 64 }
        AppHost.mainNavigation()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("64%").fetchSemanticsNodes().isNotEmpty() }
    }
}
