package datasource

import app.auth.ApiServiceFactory
import app.auth2.WatchOwnerServiceHolder
import app.auth2.fetchByKey
import app.auth2.uploadCertificateCoroutine
import app.network.ApiResult
import app.network.ErrorResult

/**
 * The backend calls of the watch's registration: the claim of a watch by the signed-in user, with
 * the certificate the watch holds.
 */
class AuthRemoteSource(apiServiceFactory: ApiServiceFactory) {

    private val watchOwnerServices = WatchOwnerServiceHolder(apiServiceFactory)

    /**
     * Claims the watch [watchId], running [installedFirmwareVersion], for the user (BE
     * watch/owner/v2), sending [certificate] as WATCH-CRT.DER. Without a certificate nothing is
     * sent and the result is an error.
     */
    suspend fun registerAccount(watchId: String, installedFirmwareVersion: String, certificate: ByteArray?): ApiResult<*> {
        if (certificate == null) {
            return ErrorResult<Any>("No watch certificate", null)
        }
        return uploadCertificateCoroutine(watchOwnerServices, watchId, installedFirmwareVersion, certificate) as ApiResult<*>
    }

    /**
     * Releases the claim on the watch [watchId] (BE DELETE watch/owner, the watch chosen by its
     * x-watchId header), through the service that keeps the default content type.
     */
    suspend fun signIn(watchId: String): ApiResult<*> = fetchByKey(watchOwnerServices, watchId)
}
