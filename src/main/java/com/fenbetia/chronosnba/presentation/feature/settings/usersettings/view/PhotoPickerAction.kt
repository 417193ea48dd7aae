/*
 * Click action that starts the photo flow. It always calls the fragment's launchPicker first. If
 * the wrapped permission is granted, it then opens the system image gallery through the fragment's
 * pickerLauncher. Otherwise it either emits a RequestCameraPermission event, when a rationale
 * should be shown, or asks the system for the permission directly.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import android.content.Intent
import android.provider.MediaStore
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
class PhotoPickerAction(
    private val fragment: UserSettingsFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetState: MutableState<*>,
    private val permissionState: PermissionState,
    private val navigate: (UserSettingsEvent) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        // This runs before the permission check, so it happens on every tap, whether or not the
        // gallery opens.
        fragment.launchPicker(scope, sheetState, bottomSheetState)
        if (permissionState.status.isGranted) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            fragment.pickerLauncher.launch(intent)
        } else {
            // A rationale case is passed to the caller as an event instead of a direct request, so
            // the caller decides what to show first.
            if (permissionState.status.shouldShowRationale) {
                navigate(RequestCameraPermission(false))
            } else {
                permissionState.launchPermissionRequest()
            }
        }
    }

}
