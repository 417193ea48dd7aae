package com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts

import app.languages.LanguagesUiState
import app.languages.loadLanguages
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.chronosnba.domain.model.settings.LanguageFont
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages.LanguagesViewModel
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages.selectLanguage
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.LanguageWatch
import com.fenbetia.tissotble.worker.setting.SettingsOpCodeCtrl
import com.fenbetia.tissotble.worker.setting.userinterface.UserInterfaceOpCode
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class LanguagesFontsTest {
    /**
     * Job 30: Chinese picked on the languages screen is set on the watch, and the Chinese font the backend
     * serves (firmware/resources/font) is fetched for the languages-and-fonts screen and sent to the watch.
     */
    @Test
    fun chinesePickedSetsTheWatchLanguageAndSendsItsFont() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        val watches = (AppHost.app as FenbetiaApplication).watchManager
        // The watch list as the app's screens collect it (the my-watch screen opens this one).
        val session = AppHost.call { watches.allWatches.first { it.isNotEmpty() } }.single()
        val type = AppHost.call { session.getWatchType() }.value
        val font = byteArrayOf(0x46, 0x5A, 1, 2)
        AppHost.standIns.backend.store().publishFont(type, LanguageFont.FANG_ZHENG.fontType, "2", "fangzheng-2.bin", font)

        val languages = AppHost.viewModel<LanguagesViewModel>()
        AppHost.call { loadLanguages(languages, session.serialNumber) }
        assertTrue(Language.CHINESE in (languages.uiState.value as LanguagesUiState).languages)
        languages.selectLanguage(Language.CHINESE)
        AppHost.await("Chinese on the watch: ${watch.state().events}", 30_000) {
            watch.state().getSetting(SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_USER_INTERFACE.opCode.toInt(),
                UserInterfaceOpCode.SETTINGS_USER_INTERFACE_DATA_LANGUAGE.code.toInt())?.first() == LanguageWatch.CHINESE.value
        }

        val screen = AppHost.viewModel<LanguagesFontsViewModel>("watchId" to session.serialNumber, "watchType" to type)
        AppHost.call { screen.watchRepository.updateLocalFonts(session) }.getOrThrow()
        AppHost.call { screen.setFontUseCase.uploadLanguageFont(session, LanguageFont.FANG_ZHENG) }.getOrThrow()
        AppHost.await("font on the watch: ${watch.state().events}", 60_000) { watch.state().blobs.values.any { it.contentEquals(font) } }
    }
}
