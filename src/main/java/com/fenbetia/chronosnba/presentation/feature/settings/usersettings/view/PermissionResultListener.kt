/*
 * Acts on the result of a permission request. When the result is true, the id picks between the
 * camera launcher with cameraUri and the gallery launcher with an image pick intent; when it is
 * false, nothing happens.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import kotlin.jvm.functions.Function1

// id 0 opens the camera, any other id opens the image picker
class PermissionResultListener(private val fragment: UserSettingsFragment, private val id: Int) :
    Function1<Boolean?, Unit> {
    fun onPermissionResult(granted: Boolean?) {
        when (id) {
            0 -> {
                // The result must not be null; a null value makes the non-null assertion throw
                // NullPointerException.
                val bool: Boolean = granted!!
                if (bool) {
                    val authuri: ActivityResultLauncher<Uri> = fragment.resultCameraLauncher
                    authuri.launch(fragment.cameraUri)
                }
            }
            else -> {
                val bool2: Boolean = granted!!
                if (bool2) {
                    val action = "android.intent.action.PICK"
                    val intent = Intent(action)
                    val externalContentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    val type = "image/*"
                    intent.setDataAndType(externalContentUri, type)
                    val launcher: ActivityResultLauncher<Intent> = fragment.resultGalleryLauncher
                    launcher.launch(intent)
                }
            }
        }
    }

    override operator fun invoke(value: Boolean?) {
        onPermissionResult(value)
    }
}
