package app.auth2

import java.io.File
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import responses.handleResponse

suspend fun uploadLogsFile(file: File, fileName: String, fileUploadApi: AccountService) =
    call {
        // The part name is fixed as logsFile, and the file is read only when OkHttp writes the
        // body.
        val requestBuilder =
            MultipartBody.Part.createFormData(
                "logsFile",
                fileName,
                file.asRequestBody("application/octet-stream".toMediaType()),
            )

        handleResponse(fileUploadApi.keysFlow.first().uploadUserResources(requestBuilder))
    }
