/*
 * Decodes the image at a content URI into a bitmap and hands it to the view model as the profile
 * picture.
 */
package app.usersettings

import android.graphics.ImageDecoder
import android.net.Uri
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class LoadAvatarFromUriAction(
    private val viewModel: UserSettingsViewModel,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    /** The form the settings screen launches: the trailing continuation is unused. */
    constructor(
        viewModel: UserSettingsViewModel,
        uri: Uri,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, uri)

    override suspend fun invoke(scope: CoroutineScope) {
        // Decoding runs on the calling coroutine's thread; if it throws, the exception leaves
        // invoke and processProfilePicture is not called.
        val bitmap = ImageDecoder.decodeBitmap(
            ImageDecoder.createSource(
                viewModel.context.contentResolver,
                uri
            )
        )
        viewModel.processProfilePicture(bitmap)
    }
}
