/*
 * Checks the Allow notifications switch on the Notifications settings screen. POST_NOTIFICATIONS
 * is granted and the app's NotificationService is listed in enabled_notification_listeners. Given
 * that, the switch must read on, then off after one toggle, then on after another. Each check
 * finds the switch again through switchOf inside waitUntil, retrying until the UI catches up.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.notifications

import android.Manifest
import android.provider.Settings
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsPath
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NotificationsTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /** Job 37: with the notification permissions given, Allow notifications shows the stored state (on), turned off and on again stays on. */
    @Test
    fun notificationsAreTurnedOn() {
        val app = AppHost.app
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Writes the secure setting that lists notification listeners, naming this package's
        // NotificationService component.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/com.fenbetia.chronosnba.services.NotificationService")
        AppHost.signIn()
        AppHost.mainNavigation()
        val path = SettingsPath(compose)
        path.openSettings()
        path.tap("Notifications")
        // runCatching turns both a switchOf failure while the screen loads and a failed assertIsOn
        // into another try instead of a test failure.
        compose.waitUntil(15000) { runCatching { path.switchOf("Allow notifications").assertIsOn() }.isSuccess }
        path.toggle("Allow notifications")
        compose.waitUntil(15000) { runCatching { path.switchOf("Allow notifications").assertIsOff() }.isSuccess }
        path.toggle("Allow notifications")
        compose.waitUntil(15000) { runCatching { path.switchOf("Allow notifications").assertIsOn() }.isSuccess }
    }
}
