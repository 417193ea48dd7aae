package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.printToString
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.fenbetia.chronosnba.services.SendLogService
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsPath
import com.tissotwatches.smartwatch.solar.R
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.performClick
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchPath
import org.junit.Assert.assertArrayEquals
import java.util.zip.CRC32

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [PhoneGattServerTracker::class])
class DeveloperMenuTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /**
     * Job 42: the settings' App version row opens the developer menu; developer mode on, Push logs to Backend (off, as
     * the app's start scheduled the hourly upload) turned on starts the log service; each tool screen opens from its row
     * and does its work (the app's logs and watch log files listed, the clean-up worker enqueued, the fake live game
     * started), and a feature flag is turned on. With Custom firmware on, the paired watch's firmware screen offers
     * the DFU dev mode, where the DFU file and its metadata picked are installed on the watch by Start, its progress
     * reaching 100.00%.
     */
    @Test
    fun appVersionRowOpensTheDeveloperMenu() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        File(AppHost.app.filesDir, "large_log_files/watch.log").apply { parentFile!!.mkdirs(); writeText("a watch log") }
        val nav = AppHost.mainNavigation()
        val path = SettingsPath(compose)
        path.openDeveloperMenu()
        path.toggle("Custom firmware")
        path.switchOf("Push logs to Backend").assertIsOff()
        path.toggle("Push logs to Backend")
        assertTrue(generateSequence { shadowOf(AppHost.app).nextStartedService }.any { it.component?.className == SendLogService::class.java.name })
        fun shows(text: String) = runCatching { compose.waitUntil(15_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() } }
            .getOrElse { throw AssertionError("no \"$text\" on the screen:\n" + compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE)) }
        fun cleanUps() = WorkManager.getInstance(AppHost.app).getWorkInfosForUniqueWork("MiroRenWorker").get().filter { it.state == WorkInfo.State.ENQUEUED }.map { it.id }
        val work = mapOf("Extended watch logs" to { shows("watch.log") }, "Logger" to { shows("navigation LoggerFragment") },
            "Lean Management" to { val before = cleanUps(); path.tap("Start worker"); AppHost.await("a clean-up run enqueued") { cleanUps().any { it !in before } } },
            "Fake NBA Game" to { path.tap("Start Live Game"); shows("End Live Game") })
        for ((row, screen) in listOf("Certificate Manager" to R.id.certificateManagerFragment, "Compatibility Checker" to R.id.compatibilityCheckerFragment,
                "Blob Transfer" to R.id.alleTroDevFragment, "Extended watch logs" to R.id.logFilesFragment, "Logger" to R.id.loggerFragment,
                "Lean Management" to R.id.miroRenFragment, "Fake NBA Game" to R.id.fakeNbaGameFragment)) {
            path.tap(row)
            AppHost.await("the $row screen") { nav.currentDestination?.id == screen }
            compose.waitForIdle()
            work[row]?.invoke()
            path.back()
        }
        path.tap("Feature Flipping")
        path.toggle("NBA")
        path.switchOf("NBA").assertIsOn()

        path.back()
        path.back()
        compose.onNode(hasText("DASHBOARD") and isSelectable()).performClick()
        val card = hasClickAction() and hasText("%", substring = true) // the watch's card shows its battery level
        compose.waitUntil(30_000) { compose.onAllNodes(card).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(card)[0].performClick()
        MyWatchPath.tap(compose, "Firmware version")
        val image = ByteArray(1000) { (it * 7).toByte() }
        fun pick(row: String, file: File) {
            path.tap(row)
            val chooser = shadowOf(AppHost.mainActivity()).nextStartedActivityForResult
            shadowOf(AppHost.mainActivity()).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        // The files are picked while the screen's firmware check waits on the backend, held here: the check's answer keeps them
        synchronized(AppHost.standIns.backend.store()) {
            MyWatchPath.tap(compose, "DEV MODE")
            AppHost.await("the DFU dev mode") { nav.currentDestination?.id == R.id.dfuDevModeFragment }
            pick("Dfu", File(AppHost.app.cacheDir, "watch.bin").apply { writeBytes(image) })
            pick("Metadata", File(AppHost.app.cacheDir, "watch.json").apply { writeText("{\"crc32\":\"${java.lang.Long.toHexString(CRC32().apply { update(image) }.value)}\"}") })
        }
        compose.waitUntil(15_000) { compose.onAllNodesWithText("0.0.0").fetchSemanticsNodes().isEmpty() } // the watch's firmware version
        shows("watch.bin")
        shows("watch.json")
        path.tap("Start")
        AppHost.await("the firmware installed on the watch", 90_000) { watch.state().firmwareInstalls == 1 }
        assertArrayEquals(image, watch.state().firmwareImage)
        shows("100.00%") // the upload's progress
    }
}
