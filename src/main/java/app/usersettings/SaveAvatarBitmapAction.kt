package app.usersettings

import android.graphics.Bitmap
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class SaveAvatarBitmapAction(
    private val bytesImage: Bitmap?,
    private val viewModel: UserSettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null bitmap is skipped, so no profile picture is processed in that case.
        if (bytesImage != null) {
            viewModel.processProfilePicture(bytesImage)
        }
    }
}
