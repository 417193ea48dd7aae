package com.fenbetia.chronosnba.presentation.feature.settings.mainsettings

import app.test.AppTestRunner
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.mainsettings.ui.privacyPolicyLauncher
import app.mainsettings.ui.termsOfUseLauncher
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexDetailsActivity
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexType
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsHost.component
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsHost.signIn
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsHost.viewModels
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class) // the app's own start does not run through yet: AppHost.component() builds its DI component
class MainSettingsLinksTest {
    /** Job 34: the settings' privacy and terms links open the agreement screen on the page of each. */
    @Test
    fun legalLinksOpenTheirPages() {
        val component = component()
        signIn(component)
        val settings = viewModels(component).mainSettingsViewModelProvider.get() as MainSettingsViewModel
        val app = ApplicationProvider.getApplicationContext<Application>()

        runBlocking { privacyPolicyLauncher(settings, app) }
        runBlocking { termsOfUseLauncher(settings, app) }

        for ((type, page) in listOf(MelteRexType.TERMS_AND_CONDITIONS to "TermsOfUse", MelteRexType.PRIVACY_POLICY to "PrivacyNotice")) {
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(MelteRexDetailsActivity::class.java.name, opened.component?.className)
            assertEquals(type, opened.getSerializableExtra("type"))
            assertEquals("file:///android_asset/privacyNotice/en_$page.html", opened.getStringExtra("url"))
        }
    }
}
