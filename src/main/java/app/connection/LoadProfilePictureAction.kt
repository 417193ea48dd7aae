/*
 * Loads the user's profile picture from a fixed file in the app's internal files directory into
 * the view model, running the load on the I/O dispatcher.
 */
package app.connection

import com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.File

class LoadProfilePictureAction(
    private val viewModel: ConnectionViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        val picturePath = File(viewModel.context.filesDir, "user_profile_picture.png").path
        withContext(viewModel.ioDispatcher) {
            viewModel.loadPicture(picturePath)
        }
    }
}
