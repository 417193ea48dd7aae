package com.fenbetia.chronosnba.presentation.feature.permission

import android.Manifest.permission.READ_CONTACTS
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 38: the settings' permissions screen. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PermissionChainTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    private val activity get() = AppHost.mainActivity()

    /** The settings' permissions screen: contacts denied; a tap opens the app's system settings; granted there, allowed when the screen is opened again. */
    @Test
    fun deniedPermissionIsGrantedThroughTheAppSettings() {
        AppHost.signIn()
        AppHost.mainNavigation()
        val path = SettingsPath(compose)
        path.openSettings()
        path.tap("Phone permissions")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // its first reading of the permissions
        compose.waitForIdle()
        compose.onNodeWithText("Phone").assertExists()

        compose.onNode(hasText("Contacts") and hasText("Denied")).performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
        shadowOf(activity.application).grantPermissions(READ_CONTACTS)
        path.back() // back from the system settings, the user opens the screen again
        path.tap("Phone permissions")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        compose.waitForIdle()
        compose.onNode(hasText("Contacts") and hasText("Allowed")).assertExists()
    }
}
