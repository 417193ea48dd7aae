package app.ble2

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.tissotwatches.smartwatch.solar.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.CompanionCancellation
import standins.watch.PhoneGattServerTracker
import standins.watch.WatchCertificateIssuer
import standins.watch.WatchStandIn

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class, CompanionCancellation::class], qualifiers = "w411dp-h891dp")
class PairWatchTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun closeMainScreen() = AppHost.closeMainScreen()

    /**
     * Job 10: the dashboard's Add a watch opens the pairing screen, whose search offers the watch in the system's
     * chooser; the picked watch connects, bonds, passes the mutual authentication, is listed, and the result is a success.
     */
    @Test
    fun pairingFromThePairingScreenAuthenticatesTheWatchAndListsIt() {
        val watch = pickFromThePairingScreen(AppHost.watchInRange())

        compose.onNodeWithText("PAIR WATCH SUCCESS").assertExists()
        assertTrue(watch.state().isMutualAuthDone)
        assertEquals(listOf(watch.device().address), watches())
    }

    /** A watch whose certificate does not chain to the app's root is refused: the result is the failed one, nothing is listed. */
    @Test
    fun refusedWatchEndsInTheFailedResult() {
        pickFromThePairingScreen(AppHost.watchInRange(WatchCertificateIssuer.untrusted(null)))

        compose.onNodeWithText("PAIRING FAILED").assertExists()
        assertEquals(emptyList<String>(), watches())
    }

    /** [watch] picked from the pairing screen; the result screen. */
    private fun pickFromThePairingScreen(watch: WatchStandIn): WatchStandIn {
        val nav = AppHost.pickFromThePairingScreen(compose, watch)
        AppHost.await("the pairing result", 120_000) { nav.currentDestination?.id == R.id.selnoViaFragment }
        return watch
    }

    private fun watches() = (AppHost.app as FenbetiaApplication).watchManager.watches.value.map { it.serialNumber2 }
}
