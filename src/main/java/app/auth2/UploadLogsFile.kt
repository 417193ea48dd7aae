/*
 * Wraps a log file upload as a suspend function object; the file and the name reported for it are
 * fixed at construction.
 */
package app.auth2

import app.network.ApiResult
import okhttp3.ResponseBody
import java.io.File
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import responses.handleResponse

class UploadLogsFile(private val file: File, private val fileName: String, private val fileUploadApi: AccountService) :
    suspend () -> ApiResult<ResponseBody> {
    override suspend fun invoke(): ApiResult<ResponseBody> =
    call {
        // asRequestBody reads the file when the body is written, so the file must still exist at
        // send time.
        val requestBuilder =
            MultipartBody.Part.createFormData(
                "logsFile",
                fileName,
                file.asRequestBody("application/octet-stream".toMediaType()),
            )

        handleResponse(fileUploadApi.userService.first().uploadUserResources(requestBuilder))
    }
}
