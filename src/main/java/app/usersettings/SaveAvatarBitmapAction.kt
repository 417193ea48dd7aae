/*
 * Passes a given bitmap to the view model as the profile picture.
 */
package app.usersettings

import android.graphics.Bitmap
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The bitmap is a private val, so after the null check it smart-casts to Bitmap.
 */
class SaveAvatarBitmapAction(
    private val bytesImage: Bitmap?,
    private val viewModel: UserSettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form the settings screen launches: the trailing continuation is unused. */
    constructor(
        bytesImage: Bitmap?,
        viewModel: UserSettingsViewModel,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(bytesImage, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // A null bitmap is ignored: nothing is processed and no error is raised.
        if (bytesImage != null) {
            viewModel.processProfilePicture(bytesImage)
        }
    }
}
