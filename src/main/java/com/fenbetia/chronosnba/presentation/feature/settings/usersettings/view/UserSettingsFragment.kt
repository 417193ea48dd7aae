package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.tissotwatches.smartwatch.solar.R
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The user's profile settings: names, picture, birthday, height, weight and gender, with a bottom
 * sheet for the pickers. The picture comes either from the camera (written to [cameraUri]) or from
 * the gallery; both results go through [PickerResultCallback].
 */
@OptIn(ExperimentalMaterialApi::class)
class UserSettingsFragment : HiltInjectedFragment() {

    override val screenName: String? get() = null
    override val navigationName: String? get() = "UserSettingsFragment"

    /** What the bottom sheet shows; UNKNOW means nothing (closed or closing). */
    enum class BottomSheetPicker {
        UNKNOW,
        HEIGHT,
        WEIGHT,
        GENDER,
        BIRTHDAY,
    }

    val viewModel: UserSettingsViewModel by viewModels()

    /** The alert shown over the screen (at most one at a time). */
    var dialog: Dialog? = null

    /** Camera capture: true once the picture has been written to [cameraUri]. */
    val resultCameraLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture(), PickerResultCallback(this, 0) as androidx.activity.result.ActivityResultCallback<Boolean>)

    /** Gallery pick started after the storage permission was granted. */
    val resultGalleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PickerResultCallback(this, 1) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    /** Gallery pick started directly from the picture sheet. */
    val pickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PickerResultCallback(this, 1) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    /** Where the camera writes the picture: the file of [getCameraImageUri], shared through the app's FileProvider. */
    val cameraUri: Uri by lazy { FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", File(getCameraImageUri().path!!)) }

    /** The picture's file, read back and deleted once the picture is decoded. */
    fun getCameraImageUri(): Uri = Uri.fromFile(File(requireContext().cacheDir, "profile_picture.jpg"))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Id 1 wraps the screen in the app theme.
        view.setContent { UserSettingsContent(this, 1)() }
        return view
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    /** Closes the picture sheet before the picker opens over it. */
    fun launchPicker(scope: CoroutineScope, sheetState: ModalBottomSheetState, bottomSheetState: MutableState<*>) {
        scope.launch {
            sheetState.hide()
            @Suppress("UNCHECKED_CAST")
            (bottomSheetState as MutableState<Any?>).value = BottomSheetPicker.UNKNOW
        }
    }

    /**
     * A confirmation asked over the screen while [show] is true: OK confirms, Cancel or a tap
     * outside dismisses. The composer and changed mask are the caller's recomposition values.
     */
    @Composable
    fun ConfirmationDialog(show: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        if (!show) return
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.Common_Alert_OK)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.Common_Alert_Cancel)) } },
        )
    }

    companion object {
        /** Hides the sheet, then clears what it showed. */
        @JvmStatic
        fun closeBottomSheet(
            fragment: UserSettingsFragment,
            scope: CoroutineScope,
            sheetState: ModalBottomSheetState,
            state: MutableState<BottomSheetPicker>,
        ) {
            scope.launch { ResetPickerCoroutine(sheetState, state).run() }
        }

        /** Opens the sheet once the picker it should show has been chosen. */
        @JvmStatic
        fun showPickerSheet(fragment: UserSettingsFragment, scope: CoroutineScope, sheetState: ModalBottomSheetState, node: Any?) {
            scope.launch { sheetState.show() }
        }
    }
}
