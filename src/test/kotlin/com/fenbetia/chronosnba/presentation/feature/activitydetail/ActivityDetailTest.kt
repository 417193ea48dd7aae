package com.fenbetia.chronosnba.presentation.feature.activitydetail

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.tissotble.models.OutdoorActivitiesDataWatch.ActivityType
import com.tissotwatches.smartwatch.solar.R
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.watch.WatchActivities

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ActivityDetailTest {
    @get:Rule val compose = createEmptyComposeRule()
    // The app's database is one instance per process (the sandbox's statics outlive a test): the next test's app opens its own.
    @After fun close() = AppHost.closeMainScreen()

    /**
     * Job 23: a ride and a run the watch ended back to back, each with its route; the ride, opened from the Activities
     * tab: its detail headed by its type, its map opened full screen, its GPX export offered to other apps with all its
     * own route's points, its title and description edited and saved.
     */
    @Test
    fun detailMapAndGpxExportOfAWatchActivity() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        val navigation = AppHost.mainNavigation()
        val start = LocalDateTime.now(ZoneOffset.UTC).minusHours(2).withNano(0)
        val name = "Cycling on " + start.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        tap("ACTIVITIES")
        watch.finishActivity(WatchActivities.Activity(ActivityType.CYCLING, start, 1800, 3210, 2500, 250,
            Array(5) { doubleArrayOf(46.99 + it * 0.001, 6.93 + it * 0.001) }))
        watch.finishActivity(WatchActivities.Activity(ActivityType.RUNNING, start.plusHours(1), 600, 900, 1500, 90,
            Array(3) { doubleArrayOf(46.5 + it * 0.001, 6.5 + it * 0.001) }))
        // The run follows once the ride's route was asked (the watch's 2 s: the looper's clock runs while awaited)
        AppHost.await("the run listed", 30_000) { compose.onAllNodesWithText("Running on", substring = true).fetchSemanticsNodes().isNotEmpty() }
        tap(name)
        AppHost.await("the detail") { navigation.currentDestination?.id == R.id.activityDetailFragment }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Cycling").fetchSemanticsNodes().isNotEmpty() } // headed by its type
        tap("3210")
        // The map (the tallest tappable area) once the route is in: the full-screen map.
        AppHost.await("the full-screen map", 30_000) {
            val map = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().withIndex().maxBy { it.value.size.height }.index
            compose.onAllNodes(hasClickAction())[map].performClick()
            compose.waitForIdle()
            navigation.currentDestination?.id == R.id.activityDetailFullScreenMapFragment
        }
        AppHost.mainActivity().onBackPressedDispatcher.onBackPressed()
        AppHost.await("the detail again") { navigation.currentDestination?.id == R.id.activityDetailFragment }
        tap("\u22EE")
        tap("Export as GPX")
        val chooser = shadowOf(AppHost.app).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        val gpx = java.io.File(AppHost.app.filesDir, "gpx/" + name.replace(" ", "_") + ".gpx").readText()
        assertTrue(shared.toString(), shared.toString().endsWith(name.replace(" ", "_") + ".gpx"))
        assertTrue(gpx, gpx.contains("<trkpt lat=\"46.99\" lon=\"6.93\"") && gpx.contains("lat=\"46.994\""))
        assertEquals(gpx, 5, Regex("<trkpt ").findAll(gpx).count())
        tap("\u22EE")
        tap("Edit title and description")
        compose.onNodeWithText("Title").performTextReplacement("Lake ride")
        compose.onNodeWithText("Description").performTextReplacement("Windy")
        tap("Save")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Save").fetchSemanticsNodes().isEmpty() }
        // Stored: the activity's row, which the detail reads back, holds them
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Windy").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Lake ride").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Job 23's rule: a ride with heart rates exports a GPX whose gpxtpx prefix is declared, so a namespace-aware reader takes its heart rates. */
    @Test
    fun gpxExportOfARideWithHeartRatesDeclaresItsExtensionPrefix() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        val navigation = AppHost.mainNavigation()
        val start = LocalDateTime.now(ZoneOffset.UTC).minusHours(2).withNano(0)
        val name = "Cycling on " + start.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        tap("ACTIVITIES")
        watch.finishActivity(WatchActivities.Activity(ActivityType.CYCLING, start, 1800, 3210, 2500, 250,
            Array(5) { doubleArrayOf(46.99 + it * 0.001, 6.93 + it * 0.001) }, 140, 7.5f))
        tap(name)
        AppHost.await("the detail") { navigation.currentDestination?.id == R.id.activityDetailFragment }
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Training zones").fetchSemanticsNodes().isNotEmpty() } // its heart rates are in
        tap("\u22EE")
        tap("Export as GPX")
        val gpx = java.io.File(AppHost.app.filesDir, "gpx/" + name.replace(" ", "_") + ".gpx")
        val document = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder().parse(gpx)
        val heartRates = document.getElementsByTagNameNS("http://www.garmin.com/xmlschemas/TrackPointExtension/v1", "hr")
        assertTrue(gpx.readText(), heartRates.length > 0 && heartRates.item(0).textContent == "140")
    }

    private fun tap(text: String) {
        runCatching { compose.waitUntil(30000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() } }
            .onFailure { println(compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE)); println(standins.watch.WatchStandIn.current()?.state()?.events); throw it }
        compose.onAllNodesWithText(text, substring = true)[0].performClick()
    }
}
