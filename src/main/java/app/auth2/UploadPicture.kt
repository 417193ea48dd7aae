/*
 * Uploads in-memory picture bytes as one multipart part through uploadUserPicture, packaged as a
 * suspend function object.
 */
package app.auth2

import app.network.ApiResult
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import responses.handleResponse

class UploadPicture(private val file: ByteArray, private val fileUploadApi: AccountService) :
    suspend () -> ApiResult<ResponseBody> {
    override suspend fun invoke(): ApiResult<ResponseBody> =
    call {
        // The bytes are typed multipart/form-data rather than an image type, and the part's name
        // and filename are both pictureFile.
        val requestBuilder =
            MultipartBody.Part.createFormData(
                "pictureFile",
                "pictureFile",
                file.toRequestBody("multipart/form-data".toMediaType()),
            )

        handleResponse(fileUploadApi.userService.first().uploadUserPicture(requestBuilder))
    }
}
