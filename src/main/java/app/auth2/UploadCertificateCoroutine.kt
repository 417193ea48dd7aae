/*
 * Uploads a watch certificate for one device and watch name as a multipart request and wraps the
 * response.
 */
package app.auth2

import app.util.toApiResult as asResultWrapper
import kotlinx.coroutines.flow.first as awaitFirst
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun uploadCertificateCoroutine(
    repository: WatchOwnerServiceHolder,
    deviceId: String,
    watchName: String,
    certificateBytes: ByteArray
): Any? {
    // Suspends until the multipart service flow emits its first value.
    val api = repository.multipartService.awaitFirst()
    // The device ID and watch name go first, then one form part whose field and file name are both
    // WATCH-CRT.DER, holding the raw certificate bytes typed multipart/form-data.
    return api.uploadWatchOwner(
        deviceId,
        watchName,
        MultipartBody.Part.createFormData(
            name = "WATCH-CRT.DER",
            filename = "WATCH-CRT.DER",
            body = certificateBytes.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
    ).asResultWrapper()
}
