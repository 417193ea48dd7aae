/*
 * Handles a tap on the camera option by closing the bottom sheet and then choosing one of three
 * paths from the current camera permission status. If the permission is granted, it starts the
 * fragment's camera launcher with cameraUri. If a rationale should be shown, it hands
 * PermissionRationaleState(true) to onPermissionGranted. In every other case it asks the system
 * for the permission.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState as g
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
class CameraPermissionCallback(
    private val fragment: UserSettingsFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val state: MutableState<UserSettingsFragment.BottomSheetPicker>,
    private val permissionState: g,
    private val onPermissionGranted: Function1<PermissionRationaleState, Unit>
) : Function0<Unit> {
    override fun invoke() {
        UserSettingsFragment.closeBottomSheet(fragment, scope, sheetState, state)
        // Granted is checked first, so the rationale and request paths run only while the
        // permission is missing.
        if (permissionState.status.isGranted) {
            fragment.resultCameraLauncher.launch(fragment.cameraUri)
        } else if (permissionState.status.shouldShowRationale) {
            onPermissionGranted.invoke(PermissionRationaleState(true))
        } else {
            permissionState.launchPermissionRequest()
        }
    }
}
