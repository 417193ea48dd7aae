package com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.printToString
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.domain.model.settings.LanguageFont
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchPath
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts.FontsFragment
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.LanguageWatch
import com.fenbetia.tissotble.worker.setting.SettingsOpCodeCtrl
import com.fenbetia.tissotble.worker.setting.userinterface.UserInterfaceOpCode
import com.tissotwatches.smartwatch.solar.R
import feature.languagesfonts.LanguagesFontsNavigation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

/** Job 30: from the hub's languages-and-fonts screen, the font published for the watch is sent to it; Chinese, then Japanese, picked on the languages screen is set on the watch;
 * the languages row reads it. */
@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class], qualifiers = "w411dp-h891dp")
class LanguagesFontsTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    @Test
    fun chinesePickedSetsTheWatchLanguage() {
        val font = byteArrayOf(1, 0, 0, 1)
        val (watch, _) = MyWatchPath.openHub(compose) {
            AppHost.standIns.backend.store().publishFont("E32001", "001", "1", "font001.bin", font)
            AppHost.standIns.backend.store().publishFont("E32001", "002", "1", "font002.bin", byteArrayOf(2))
        }
        MyWatchPath.tap(compose, "Languages and fonts")
        // While English is set, the fonts section sends the watch its font (FangZheng, "001")
        tell("the font button enabled") { compose.onAllNodes(hasText("Send the font to the watch") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        MyWatchPath.tap(compose, "Send the font to the watch")
        tell("the font on the watch: ${watch.state().events.takeLast(5)}") { watch.state().blobs.values.any { it.contentEquals(font) } }
        MyWatchPath.tap(compose, "English")
        tell("the languages offered") { compose.onAllNodesWithText("中文").fetchSemanticsNodes().isNotEmpty() }
        MyWatchPath.tap(compose, "中文")
        setOnTheWatch(watch, "中文", LanguageWatch.CHINESE.value)
        // Then Japanese, from the row that reads Chinese
        MyWatchPath.tap(compose, "中文")
        MyWatchPath.tap(compose, "日本語")
        setOnTheWatch(watch, "日本語", LanguageWatch.JAPANESE.value)
    }

    /** Job 30's rule: the fonts screen opened from the languages and fonts screen checks the watch's font. */
    @Test
    fun fontsScreenChecksTheWatchFont() {
        MyWatchPath.openHub(compose) { AppHost.standIns.backend.store().publishFont("E32001", "001", "1", "font001.bin", byteArrayOf(1)) }
        val fonts = openFonts()
        tell("the watch's font checked") { runBlocking { fonts.viewModel._uiState.value.fontFlow.first() } == LanguageFont.FANG_ZHENG }
    }

    /** From the hub, the languages and fonts screen, its fonts known, then its route to the fonts screen taken. */
    private fun openFonts(): FontsFragment {
        MyWatchPath.tap(compose, "Languages and fonts")
        tell("the font button enabled") { compose.onAllNodes(hasText("Send the font to the watch") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        LanguagesFontsNavigation(shown() as LanguagesFontsFragment, 0).invoke()
        tell("the fonts screen") { shown() is FontsFragment }
        return shown() as FontsFragment
    }

    private fun shown() = AppHost.mainActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** The watch gets the language [value]; back on the languages and fonts screen, its languages row reads [name]. */
    private fun setOnTheWatch(watch: standins.watch.WatchStandIn, name: String, value: Byte) {
        tell("$name on the watch: ${watch.state().events}") {
            watch.state().getSetting(SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_USER_INTERFACE.opCode.toInt(),
                UserInterfaceOpCode.SETTINGS_USER_INTERFACE_DATA_LANGUAGE.code.toInt())?.first() == value
        }
        AppHost.mainActivity().onBackPressedDispatcher.onBackPressed()
        tell("the languages row reads $name") {
            compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() && compose.onAllNodesWithText("English").fetchSemanticsNodes().isEmpty()
        }
    }

    private fun tell(what: String, done: () -> Boolean) {
        runCatching { AppHost.await(what, 30_000, done) }.onFailure {
            val roots = compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices
            throw AssertionError(what + "\n" + roots.joinToString("\n") { i -> compose.onAllNodes(isRoot())[i].printToString(Int.MAX_VALUE) }, it)
        }
    }
}
