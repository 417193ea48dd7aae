package app.auth2

import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import responses.handleResponse

suspend fun uploadPicture(file: ByteArray, fileUploadApi: AccountService) =
    call {
        // Part name and filename are both pictureFile, and the bytes carry a multipart/form-data
        // media type.
        val requestBuilder =
            MultipartBody.Part.createFormData(
                "pictureFile",
                "pictureFile",
                file.toRequestBody("multipart/form-data".toMediaType()),
            )

        handleResponse(fileUploadApi.keysFlow.first().uploadUserPicture(requestBuilder))
    }
