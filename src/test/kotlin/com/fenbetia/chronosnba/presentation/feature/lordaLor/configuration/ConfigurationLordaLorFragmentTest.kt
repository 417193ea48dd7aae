/*
 * Checks that pairing a watch whose firmware is below the app's major leads to the mandatory
 * update. The backend's firmware is withdrawn before one archive is published, a watch reporting
 * firmware 6.9.0 is offered in range, and it is picked from the pairing screen. The test then
 * waits for either the update or the result screen, checks that it is the update with isMandatory
 * set, and waits for the watch to record one install.
 */
package com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.domain.model.WatchType
import com.tissotwatches.smartwatch.solar.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.CompanionCancellation
import standins.watch.PhoneGattServerTracker

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class, CompanionCancellation::class], qualifiers = "w411dp-h891dp")
class ConfigurationLordaLorFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun closeMainScreen() = AppHost.closeMainScreen()

    /**
     * Job 11: a watch paired with a firmware below the app's major (6.x under 7.9.1) goes on to the mandatory update, not
     * to the result; the update installs the backend's current firmware on the watch.
     */
    @Test
    fun watchWithAnOldFirmwareGoesToTheMandatoryUpdate() {
        // Withdrawn first so that the archive published next is the only firmware the backend
        // offers.
        AppHost.standIns.backend.store().withdrawFirmware()
        AppHost.standIns.backend.store().publishFirmwareArchive("E32001_0001_7.9.9", ByteArray(1000) { (it * 7).toByte() })
        // The revision is the watch type's value followed by "_0001_6.9.0", so the watch reports
        // major version 6.
        val watch = AppHost.watchInRange { it.softwareRevision = WatchType.FenbetiaTTouchConnect.value + "_0001_6.9.0" }
        val nav = AppHost.pickFromThePairingScreen(compose, watch)
        // Waiting for either screen lets a wrong route fail on the next assertion instead of
        // timing out here.
        AppHost.await("the firmware update", 120_000) { nav.currentDestination?.id in setOf(R.id.dfuFragment2, R.id.selnoViaFragment) }
        assertEquals(R.id.dfuFragment2, nav.currentDestination?.id)
        // Comparing with true also fails when the argument bundle is null.
        assertEquals(true, nav.currentBackStackEntry?.arguments?.getBoolean("isMandatory"))
        // The message's last five events are read once, when the wait starts.
        AppHost.await("the image installed on the watch: ${watch.state().events.takeLast(5)}", 120_000) { watch.state().firmwareInstalls == 1 }
    }
}
