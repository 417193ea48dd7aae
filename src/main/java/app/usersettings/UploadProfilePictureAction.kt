/*
 * Handles a new profile picture. It saves the bitmap under the app's files directory, records a
 * hash of the image bytes in the state, and uploads the bytes when the network is available. When
 * offline, or when the upload returns a 5xx error, it sets a secure-storage flag so the account
 * update is pushed later. Finally it points the state's avatar path at the saved picture file.
 */
package app.usersettings

import android.graphics.Bitmap
import app.auth2.UploadPicture
import app.network.ErrorResult
import app.sync.UserAccountRepositoryImpl
import app.watch.support.WatchUtils
import com.fenbetia.chronosnba.data.remote.network.enumeration.UserAccountKeys
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class UploadProfilePictureAction(
    private val bitmap: Bitmap,
    private val viewModel: UserSettingsViewModel,
    private val imageBytes: ByteArray,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filesDir = viewModel.context.filesDir
        WatchUtils.saveProfilePicture(bitmap, filesDir)
        // Reuses SwitchableLambda branch 1, which stores Arrays.hashCode of the bytes in the
        // state.
        viewModel.updateState { SwitchableLambda(imageBytes, 1).updateSettings(this) }
        val isConnected = viewModel.networkAvailability.isConnected
        // This cast throws ClassCastException if the repository is any other implementation.
        val accountRepository = viewModel.userAccountRepository as UserAccountRepositoryImpl
        if (!isConnected) {
            // Offline: remember that the account still has to be pushed.
            accountRepository.secureStorage.putBoolean(UserAccountKeys.SHOULD_UPDATE_USER_ACCOUNT, true)
        } else {
            val remoteDataSource = accountRepository.remoteApi
            val result = app.internal.j_2.Y(UploadPicture(imageBytes, remoteDataSource))
            // The event is tracked after every online upload attempt, whether it succeeded or not.
            viewModel.photoPicker.trackEvent("picture_created", emptyMap<String, Any?>())
            if (result is ErrorResult) {
                val code = result.code
                // Server errors are retried later.
                if (code in 500..599) {
                    accountRepository.secureStorage.putBoolean(
                        UserAccountKeys.SHOULD_UPDATE_USER_ACCOUNT,
                        true
                    )
                }
            }
        }
        // Written straight to the mutable state after any upload attempt has finished.
        val state = viewModel.mutableUiState
        state.value = state.value.copy(
            avatarPath = File(viewModel.context.filesDir, "user_profile_picture.png").absolutePath
        )
    }
}
