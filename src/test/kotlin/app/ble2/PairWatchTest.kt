package app.ble2

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.test.AppHost
import app.test.AppTestRunner
import android.companion.CompanionDeviceManager
import org.robolectric.Shadows.shadowOf
import androidx.navigation.NavController
import com.fenbetia.chronosnba.domain.model.WatchType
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
        val watch = pickFromThePairingScreen(AppHost.watchInRange()) { nav ->
            // The system's chooser first finds no watch: Can't find my watch, the models' list, the Sport Connect's pairing
            // help, then back to the search
            val chooser = shadowOf(AppHost.mainActivity().getSystemService(CompanionDeviceManager::class.java))
            val search = AppHost.awaitValue(what = "the search") { chooser.lastAssociationCallback?.takeIf { nav.currentDestination?.id == R.id.pairingWatchFragment } }
            search.onFailure("no device found")
            compose.onNodeWithText("CAN'T FIND MY WATCH").performClick()
            compose.onNodeWithText("Fenbetia Sport Connect").performClick()
            AppHost.await("the Sport Connect's help") {
                nav.currentDestination?.id == R.id.pairingHelpInfoFragment && nav.currentBackStackEntry?.arguments?.get("watchType") == WatchType.FenbetiaSportConnect
            }
            repeat(2) { AppHost.mainActivity().onBackPressedDispatcher.onBackPressed() }
        }

        compose.onNodeWithText("YOUR WATCH IS PAIRED").assertExists()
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

    /** [watch] picked from the pairing screen ([onThePairingScreen] first); the result screen. */
    private fun pickFromThePairingScreen(watch: WatchStandIn, onThePairingScreen: (NavController) -> Unit = {}): WatchStandIn {
        val nav = AppHost.pickFromThePairingScreen(compose, watch, onThePairingScreen)
        AppHost.await("the pairing result", 120_000) { nav.currentDestination?.id == R.id.selnoViaFragment }
        return watch
    }

    private fun watches() = (AppHost.app as FenbetiaApplication).watchManager.watches.value.map { it.serialNumber2 }
}
