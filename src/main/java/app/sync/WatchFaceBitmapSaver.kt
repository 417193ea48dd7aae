/*
 * Calls the remote API through FetchStatusLatestSuspend. On success, it decodes the response
 * body's bytes into a bitmap and saves it with WatchUtils.saveProfilePicture under the app's files
 * directory.
 */
package app.sync

import android.graphics.BitmapFactory
import app.auth2.FetchStatusLatestSuspend
import app.network.SuccessResult
import app.watch.support.WatchUtils
import app.internal.safeSuspendCall

class WatchFaceBitmapSaver(
    val repository: UserAccountRepositoryImpl,
) {
    suspend operator fun invoke() {
        val event2 = safeSuspendCall(FetchStatusLatestSuspend(repository.remoteApi))
        // A failed call, a null body or undecodable bytes ends the call quietly without saving
        // anything.
        if (event2 is SuccessResult<*>) {
            val bit = (event2.value as okhttp3.ResponseBody?)?.bytes()
            if (bit != null) {
                val uri = bit
                val decodeResult = BitmapFactory.decodeByteArray(uri, 0, uri.size)
                if (decodeResult != null) {
                    WatchUtils.saveProfilePicture(decodeResult, repository.context.filesDir)
                }
            }
        }
    }
}
