/*
 * Uploads the csrPem text as a single multipart file part through uploadCsr on the first service
 * emitted, which must be a CsrApi.
 */
package app.auth2

import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import responses.handleResponse

suspend fun uploadCsrPem(csrPem: String, fileUploadApi: WatchUserRepository) =
    call {
        // Logged inside call, so the marker is written on every attempt, before any encoding
        // happens.
        TogLogger.cLogInfo(TogPrivacy.N, "ONBTU_MUTUAL_AUTH_ASK_BE_CERTIF")

        // The text is encoded with the repository's charset rather than a fixed one.
        val txtCsrPemBody = csrPem.toByteArray(fileUploadApi.charset)
        val csrPemName = "APP-CSR.PEM"

        val csrPemRequestBody = txtCsrPemBody.toRequestBody("application/x-pem-file".toMediaType())
        val filePart = MultipartBody.Part.createFormData(name = csrPemName, filename = csrPemName, body = csrPemRequestBody)

        handleResponse((fileUploadApi.service.first() as network.api.CsrApi).uploadCsr(filePart))
    }
