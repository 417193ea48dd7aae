package com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts

import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.printToString
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchPath
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.LanguageWatch
import com.fenbetia.tissotble.worker.setting.SettingsOpCodeCtrl
import com.fenbetia.tissotble.worker.setting.userinterface.UserInterfaceOpCode
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

/** Job 30: from the hub's languages-and-fonts row, Chinese picked on the languages screen is set on the watch. */
@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class], qualifiers = "w411dp-h891dp")
class LanguagesFontsTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    @Test
    fun chinesePickedSetsTheWatchLanguage() {
        val (watch, _) = MyWatchPath.openHub(compose)
        MyWatchPath.tap(compose, "Languages fonts")
        MyWatchPath.tap(compose, "English")
        tell("the languages offered") { compose.onAllNodesWithText("中文").fetchSemanticsNodes().isNotEmpty() }
        MyWatchPath.tap(compose, "中文")
        tell("Chinese on the watch: ${watch.state().events}") {
            watch.state().getSetting(SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_USER_INTERFACE.opCode.toInt(),
                UserInterfaceOpCode.SETTINGS_USER_INTERFACE_DATA_LANGUAGE.code.toInt())?.first() == LanguageWatch.CHINESE.value
        }
    }

    private fun tell(what: String, done: () -> Boolean) {
        runCatching { AppHost.await(what, 30_000, done) }.onFailure {
            val roots = compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices
            throw AssertionError(what + "\n" + roots.joinToString("\n") { i -> compose.onAllNodes(isRoot())[i].printToString(Int.MAX_VALUE) }, it)
        }
    }
}
