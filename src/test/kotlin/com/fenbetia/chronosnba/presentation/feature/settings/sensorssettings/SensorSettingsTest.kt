package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchPath
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

/** Job 32: from the hub's sensors row, the altimeter set by hand to a tropical climate zone, which the screen shows when opened again. */
@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class], qualifiers = "w411dp-h891dp")
class SensorSettingsTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    @Test
    fun climateZonePickedByHandIsKeptForTheWatch() {
        MyWatchPath.openHub(compose)
        tap("Watch sensors")
        tap("Altimeter")
        pick("Manual")
        tap("Climate zone")
        pick("Tropical")
        // The sheet closes: the row shows the zone
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Tropical").fetchSemanticsNodes().size == 1 && compose.onAllNodesWithText("Arid").fetchSemanticsNodes().isEmpty() }
        AppHost.mainActivity().onBackPressedDispatcher.onBackPressed()
        tap("Watch sensors")
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Tropical").fetchSemanticsNodes().size == 1 }
    }

    private fun tap(text: String) = MyWatchPath.tap(compose, text)

    /** The choice [text] of the open picker (the sheet comes after the screen's rows). */
    private fun pick(text: String) {
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        val nodes = compose.onAllNodesWithText(text)
        nodes[nodes.fetchSemanticsNodes().size - 1].performClick()
    }
}
