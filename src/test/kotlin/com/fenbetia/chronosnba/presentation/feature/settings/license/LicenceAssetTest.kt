/*
 * Checks that the licences HTML page is packaged in the app's assets by opening it through the
 * application's AssetManager and looking for its title.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.license

import app.test.AppTestRunner
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class LicenceAssetTest {
    /** Job 40: the licences page the settings' licence screen shows (file:///android_asset/android_legal_7.0.html) is in the app's assets. */
    @Test
    fun licencePageIsInTheAppsAssets() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // open throws if the asset is missing, which fails the test before the assertion.
        val html = app.assets.open("android_legal_7.0.html").bufferedReader().use { it.readText() }
        assertTrue(html.contains("<title>Open-source licences</title>"))
    }
}
