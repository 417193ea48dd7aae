package com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchPath
import com.fenbetia.tissotble.worker.setting.SettingsOpCodeCtrl
import com.fenbetia.tissotble.worker.setting.userinterface.UserInterfaceOpCode
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

/** Job 29: from the hub's alerts row, the connection and goal alerts switched there and the sound and vibration modes picked there reach the watch; the picks stay on reopening. */
@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class], qualifiers = "w411dp-h891dp")
class CaldaLorTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    @Test
    fun alertsSwitchedOnTheScreenReachTheWatch() {
        val (watch, _) = MyWatchPath.openHub(compose)
        MyWatchPath.tap(compose, "Alerts and sounds")
        for (label in listOf("Connection alert", "Goal alert")) {
            // The count is taken again for each label, so the second switch needs a new event of
            // its own and cannot pass on the first tap's event.
            val sent = watch.state().events.count { "SET_VARIOUS_SETTINGS" in it.toString() }
            // The switch is found through a sibling that holds the label, and the first match is
            // tapped.
            val switch = isToggleable() and hasAnySibling(hasText(label))
            compose.waitUntil(15_000) { compose.onAllNodes(switch).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(switch)[0].performClick()
            AppHost.await("$label on the watch: ${watch.state().events}", 30_000) {
                watch.state().events.count { "SET_VARIOUS_SETTINGS" in it.toString() } > sent
            }
        }
        // The sound and vibration pickers: each choice reaches the watch and its row reads it on reopening
        val ui = SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_USER_INTERFACE.opCode.toInt()
        val picks = listOf(Triple("Browsing sound mode", "Validation only", UserInterfaceOpCode.SETTINGS_USER_INTERFACE_DATA_UI_SOUND_MODE),
            Triple("Browsing vibration mode", "On", UserInterfaceOpCode.SETTINGS_USER_INTERFACE_DATA_UI_VIBRATION_MODE))
        for ((row, choice, index) in picks) {
            // runCatching lets the click go ahead when the row cannot be scrolled to.
            compose.onAllNodes(hasText(row) and hasClickAction())[0].apply { runCatching { performScrollTo() } }.performClick()
            MyWatchPath.tap(compose, choice)
            // The choice's words name the enum constant: "Validation only" becomes VALIDATION_ONLY
            // and "On" becomes ON. Its remoteValue, as a byte, is what the watch should then hold.
            val value = OffOnWithValidation.valueOf(choice.uppercase().replace(' ', '_')).remoteValue.toByte()
            // Only the first byte of the stored setting is compared.
            AppHost.await("$choice on the watch: ${watch.state().events}", 30_000) { watch.state().getSetting(ui, index.code.toInt())?.first() == value }
        }
        // The sheet's Cancel is an action, not a switch: a tap closes the sheet, its choices gone
        compose.onAllNodes(hasText(picks[0].first) and hasClickAction())[0].apply { runCatching { performScrollTo() } }.performClick()
        // "Off" beside "Cancel" marks the sheet as open, and its absence marks the sheet as
        // closed.
        val choices = hasText("Off") and hasAnySibling(hasText("Cancel"))
        compose.waitUntil(15_000) { compose.onAllNodes(choices).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(isToggleable() and hasAnySibling(hasText("Cancel"))).assertCountEquals(0)
        MyWatchPath.tap(compose, "Cancel")
        compose.waitUntil(15_000) { compose.onAllNodes(choices).fetchSemanticsNodes().isEmpty() }
        // Going back to the hub and in again means the rows below show what the screen reads on
        // reopening.
        AppHost.mainActivity().onBackPressedDispatcher.onBackPressed()
        MyWatchPath.tap(compose, "Alerts and sounds")
        for ((row, choice, _) in picks) {
            // Both texts must sit on one merged node, so each row has to show its own pick.
            compose.waitUntil(15_000) { compose.onAllNodes(hasText(row) and hasText(choice)).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
