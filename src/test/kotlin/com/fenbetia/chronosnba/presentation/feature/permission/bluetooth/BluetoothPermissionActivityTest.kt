/*
 * Drives BluetoothPermissionActivity under Robolectric through its two outcomes. Each test builds
 * and sets up the activity, clicks CONTINUE in its Compose content and reads the permission
 * request Robolectric recorded. It then answers that request by calling onRequestPermissionsResult
 * directly, since no system dialog runs here. A full grant must finish the activity with
 * RESULT_OK, and a full denial must finish it with RESULT_CANCELED.
 */
package com.fenbetia.chronosnba.presentation.feature.permission.bluetooth

import app.test.AppTestRunner
import android.app.Activity
import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.watch.support.WatchUtils
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 7: the Bluetooth permission gate in front of the watch link. */
@RunWith(AppTestRunner::class)
@Config(application = FenbetiaApplication::class)
class BluetoothPermissionActivityTest {

    /**
     * An empty rule launches nothing: it finds the Compose content that the Robolectric-built
     * activity sets itself.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /** The screen stays while the permissions are missing; Continue asks for them; once granted it closes with RESULT_OK. */
    @Test
    fun continueAsksForThePermissionsAndClosesOnceGranted() {
        val activity = Robolectric.buildActivity(BluetoothPermissionActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
        compose.onNodeWithText("CONTINUE").performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(WatchUtils.bluetoothPermissions, request.requestedPermissions)

        // The grant is recorded on the application before the callback, so a permission check made
        // while the result is handled sees the permissions as held.
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** A refusal with no rationale to show closes the gate with RESULT_CANCELED. */
    @Test
    fun aRefusalClosesCancelled() {
        val activity = Robolectric.buildActivity(BluetoothPermissionActivity::class.java).setup().get()
        compose.onNodeWithText("CONTINUE").performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // No grant is recorded here, so the permissions stay missing and every entry of the result
        // is PERMISSION_DENIED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
