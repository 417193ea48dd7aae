/*
 * Handles the two image-picker results for the user-settings fragment and hands the chosen image
 * to its view model. The callbackType chosen at construction decides how the result object is
 * read: type 0 expects a Boolean from the camera, and any other type expects an ActivityResult
 * from the gallery. Both paths start work on the view model's I/O dispatcher in its scope, so the
 * work is tied to the view model's life rather than the fragment's.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.logging.TogLogger;
import app.usersettings.LoadAvatarFromUriAction;
import app.usersettings.SaveAvatarBitmapAction;
import app.zip.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import java.io.File;

import androidx.lifecycle.ViewModelKt;

public final class PickerResultCallback implements ActivityResultCallback {
    public final int callbackType;
    public final UserSettingsFragment fragment;

    public PickerResultCallback(UserSettingsFragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    // Type 0 handles the camera capture result, any other type the gallery pick result
    @Override
    public final void onActivityResult(Object obj) {
        int type = this.callbackType;
        UserSettingsFragment fragment = this.fragment;
        switch (type) {
            case 0:
                // A null result fails on unboxing below; that exception, like any decode failure,
                // is caught and logged as a cancelled camera.
                Boolean pictureTaken = (Boolean) obj;
                try {
                    if (pictureTaken) {
                        // Decodes the captured image synchronously on the calling thread, from the
                        // URI the fragment gave the camera; only saving the bitmap runs in the
                        // coroutine.
                        Bitmap decodeBitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(fragment.requireContext().getContentResolver(), fragment.getCameraImageUri()));
                        UserSettingsViewModel viewModel = fragment.getViewModel();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.ioDispatcher, null, new SaveAvatarBitmapAction(decodeBitmap, viewModel, null), 2);
                        String path = fragment.getCameraImageUri().getPath();
                        // The capture file is removed once it is decoded; a failed delete is only
                        // logged, and a null path is skipped silently.
                        if (!(path == null || new File(path).delete())) {
                            TogLogger.e(TogPrivacy.N, "Profile Picture delete ERROR", null, 60);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    TogLogger.e(TogPrivacy.N, "Camera cancelled !", null, 60);
                    return;
                }
            default:
                ActivityResult result = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; a cancelled pick, a missing intent or a missing URI
                // each return without any action.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            UserSettingsViewModel viewModel = fragment.getViewModel();
                            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                            LoadAvatarFromUriAction loadAvatarFromUriAction = new LoadAvatarFromUriAction(viewModel, data, null);
                            CoroutineLauncher.launch(scope, viewModel.ioDispatcher, null, loadAvatarFromUriAction, 2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
