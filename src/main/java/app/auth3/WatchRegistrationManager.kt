/*
 * Handles the certificate side of watch registration: it uploads a CSR, checks that the account
 * owns the expected watch, and registers the account with a keystore certificate. Developer
 * settings short-circuit several steps. Extended pairing stores a fake certificate and skips
 * backend registration, and the ONBOARDING_WATCH_REGISTRATION preference makes both the ownership
 * check and registration succeed without backend calls. sendCertificate is the upload step that
 * registerAppUuid hands to CertificateManager.obtainCertificate.
 */
package app.auth3

import app.sync.FirebaseAnalyticsRepository
import android.content.Context
import app.security.CertificateManager
import app.security.KeyStoreHelper
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.device3.DeviceSettings
import app.internal.j_2.Companion.Y
import app.logging.TogLogger
import app.network.ErrorResult
import app.network.SuccessResult
import ble.mutualauth.DeviceProfile
import app.auth2.WatchUserRepository
import app.prefs.getString
import app.auth2.uploadCsrPem
import app.storage.StorageAccessor
import java.security.cert.Certificate

class WatchRegistrationManager(
    private val context: Context,
    private val developerModeRepository: DeviceSettings,
    private val watchRepository: WatchUserRepository,
    private val appUuidRepository: StorageAccessor,
    private val backendService: AuthAccountService,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : DeviceProfile {

    val certificateHeader: String = "\n-----BEGIN CERTIFICATE-----"

    /**
     * Uploads the CSR and turns the wrapped network result into a Kotlin Result holding the
     * response text. An error, a null body or an unrecognised result kind each becomes a failure.
     */
    suspend fun sendCertificate(csr: String): Result<String> {
        val resultUploadCsrPem = Y { uploadCsrPem(csr, watchRepository) }
        return when (resultUploadCsrPem) {
            is SuccessResult<*> -> {
                TogLogger.logInfo(TogPrivacy.N, "ONBTU_MUTUAL_AUTH_ANSWER_BE_CERTIF Success")
                val body = resultUploadCsrPem.value
                if (body != null) {
                    Result.success((body as okhttp3.ResponseBody).string())
                } else {
                    TogLogger.logInfo(TogPrivacy.N, "ONBTU_MUTUAL_AUTH_ANSWER_BE_CERTIF Failure: BE answer is null")
                    Result.failure(Throwable("Body Null"))
                }
            }

            is ErrorResult<*> -> {
                TogLogger.logInfo(TogPrivacy.N, "ONBTU_MUTUAL_AUTH_ANSWER_BE_CERTIF Failure: ${resultUploadCsrPem.code}")
                // The failure message carries only the error code, so code 401 gives the message
                // "401".
                Result.failure(Throwable(resultUploadCsrPem.code.toString()))
            }

            else -> Result.failure(Throwable("Unknown result"))
        }
    }

    /** Whether the stored app certificates are to be made again although valid: only on the developer's demand. */
    fun shouldResetCertificate(): Boolean = developerModeRepository.preferences.getBoolean("RESET_CERTIFICATE", false)

    suspend fun isUserMatching(expectedWatchId: String): Boolean {
        val isOnboardingWatchRegistrationEnabled = developerModeRepository.preferences.getBoolean("ONBOARDING_WATCH_REGISTRATION", false)

        if (isOnboardingWatchRegistrationEnabled) {
            return true
        }

        // getOrNull() turns a failed refresh into null, so a backend error reads as a non-matching
        // user instead of throwing.
        val userAccount = backendService.accountRepository.refreshUserAccount(true).getOrNull()
        val watches = userAccount?.watches
        if (userAccount == null || watches == null) {
            TogLogger.logError(TogPrivacy.N, "Wrong user ${userAccount != null} ${watches != null}")
            return false
        }
        // Matching uses watchId only: with watches A and B and expectedWatchId B, the result is
        // true.
        val isMatchingWatch = watches.any { it.watchId == expectedWatchId }
        if (!isMatchingWatch) TogLogger.logError(TogPrivacy.N, "Wrong user expected: $expectedWatchId found ${watches.map { it.watchId }}")
        return isMatchingWatch
    }

    suspend fun generateFakeCertificate() {
        TogLogger.logDebug(TogPrivacy.N, "Security generate certificate")
        // With extended pairing, a fake certificate is stored and any exception is logged and
        // dropped. Otherwise a real certificate is obtained through registerAppUuid.
        if (developerModeRepository.isExtendedPairing()) {
            val extendedEnvironment = developerModeRepository.getExtendedEnvironment()
            try {
                CertificateManager.storeFakeCertificate(context = context, extendedEnvironment = extendedEnvironment)
            } catch (e: Exception) {
                TogLogger.logError(TogPrivacy.N, "Error during generate fake certificate", e)
            }
        } else {
            registerAppUuid()
        }
    }

    private suspend fun registerAppUuid() {
        // When nothing is stored under APP_UUID, the fixed literal is used, so obtainCertificate
        // always receives a non-null id.
        val uuid = appUuidRepository.secureStorage.getString(Authentication.APP_UUID) ?: "00000000-0000-0000-0000-000000000000"
        CertificateManager.obtainCertificate(uuid, context) { csr -> sendCertificate(csr) }
    }

    /**
     * Either developer setting reports success without touching the keystore or the backend.
     */
    suspend fun registerWithBackend(csr: String, signedCsrB64: String, alias: String): Boolean = if (
        developerModeRepository.isExtendedPairing() ||
        developerModeRepository.preferences.getBoolean("ONBOARDING_WATCH_REGISTRATION", false)
    ) {
        true
    } else {
        val certificate: Certificate = KeyStoreHelper.getKeyStore().getCertificate(alias)
        // The certificate stored under alias is sent as its encoded bytes, together with the CSR
        // and its signed Base64 form.
        val certificateEncoded: ByteArray = certificate.encoded
        val resultRegisterAccount = backendService.registerAccount(csr, signedCsrB64, certificateEncoded)
        if (resultRegisterAccount.isFailure) {
            // A failed registration is reported to analytics as watch_pairing_error with
            // error_type backend_registration.
            firebaseAnalyticsRepository.logWatchEventByHash(
                eventName = "watch_pairing_error",
                serialNumber = csr,
                params = mapOf("error_type" to "backend_registration")
            )
            TogLogger.logInfo(TogPrivacy.N, "ONBTU_BACKEND_REGISTRATION Failure $resultRegisterAccount")
        } else {
            TogLogger.logInfo(TogPrivacy.N, "ONBTU_BACKEND_REGISTRATION Success")
        }
        !resultRegisterAccount.isFailure
    }
}
