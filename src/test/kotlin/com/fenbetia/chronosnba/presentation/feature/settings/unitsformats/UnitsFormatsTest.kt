package com.fenbetia.chronosnba.presentation.feature.settings.unitsformats

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.tissotble.worker.setting.SettingsOpCodeCtrl
import com.fenbetia.tissotble.worker.setting.unitsettings.UnitSettingsOpCode
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class UnitsFormatsTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /** Job 35: a distance and a weight unit picked on the units screen reach the paired watch. */
    @Test
    fun pickedUnitsReachTheWatch() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        AppHost.mainNavigation()
        // Matching selectability as well as the text targets the navigation tab rather than any
        // other node that shows the same label.
        compose.onNode(hasText("SETTINGS") and isSelectable()).performClick()
        tap("Units & formats")
        tap("Distance")
        tap("Miles")
        tap("Weight")
        tap("Pounds")
        // The op code and the unit codes below are turned into Ints because the watch state's
        // getSetting lookup takes Int keys.
        val units = SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_UNITS.opCode.toInt()
        for (unit in listOf(UnitSettingsOpCode.SETTINGS_UNIT_DISTANCE, UnitSettingsOpCode.SETTINGS_UNIT_WEIGHT)) {
            // Each unit gets its own wait of up to 20 s, and the message names the unit that never
            // arrived.
            AppHost.await("the watch's $unit setting", 20_000) { watch.state().getSetting(units, unit.code.toInt()) != null }
        }
    }

    private fun tap(text: String) {
        // Waits up to 15 s for the label to appear, then clicks its first match.
        compose.waitUntil(15000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text)[0].performClick()
    }
}
