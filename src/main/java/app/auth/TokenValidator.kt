/*
 * Validates Azure-issued JWT identity tokens and exchanges an authorization code for tokens.
 * verifyIdToken parses the token and looks up the signing key by its kid and the stored token
 * flow. It then combines an RSA SHA-256 signature check with claim checks against the stored nonce
 * and the app's issuer and audience. requestAzureToken sends the code with the stored PKCE
 * verifier to the repository. The two check methods wrap caller-supplied validators so that key
 * lookup errors surface as one shared exception.
 */
package app.auth

import android.app.Application
import android.util.Base64
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import com.fenbetia.chronosnba.data.remote.network.enumeration.AuthenticationMode
import com.fenbetia.chronosnba.data.remote.network.model.AzureRsaPublicKey
import com.fenbetia.chronosnba.data.remote.network.model.AzureToken
import com.fenbetia.chronosnba.data.remote.network.model.Tokens
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.tissotwatches.smartwatch.solar.R
import org.joda.time.DateTime as DateTimeValue
import app.sync3.PkcePairGenerator
import app.prefs.getString
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.RSAPublicKeySpec
import app.jobs.ApiConstants
import app.integration.AppServices
import app.network.ErrorResult
import app.network.SuccessResult
import app.error.AuthException
import app.error.NetworkException
import app.error.TimeoutException as TimeoutException2
import app.error.ValidationException
import app.logging.TogLogger
import app.storage.StorageAccessor
import app.auth2.OpenIdKeyProvider
import app.auth2.TokenRepository
import app.auth3.TokenSignatureValidator

class TokenValidator(
    val application: Application,
    val authRepository: TokenRepository,
    private val jwtParser: AppServices,
    internal val keyProvider: OpenIdKeyProvider,
    val authStorage: StorageAccessor,
    private val preferences: PkcePairGenerator
) {
    /**
     * The same instance is thrown for every key lookup failure in both check methods, so callers
     * cannot tell those cases apart by the exception.
     */
    private val noKeyError: TimeoutException2 = TimeoutException2()

    /**
     * The sign argument 1 makes BigInteger read each byte array as an unsigned big-endian number,
     * so a modulus whose first byte has its high bit set stays positive.
     */
    private fun createRsaPublicKey(modulus: ByteArray, exponent: ByteArray): PublicKey = KeyFactory.getInstance("RSA")
        .generatePublic(RSAPublicKeySpec(BigInteger(1, modulus), BigInteger(1, exponent)))

    internal fun verifySignature(token: String, signature: ByteArray?, key: String?, exponent: String?): Boolean = try {
        val publicKey = createRsaPublicKey(Base64.decode(key, 10), Base64.decode(exponent, 10))
        val tokenParts = token.split(".")
        val signatureInstance = Signature.getInstance("SHA256withRSA").apply {
            initVerify(publicKey)
            // A JWT signature covers only the header and payload segments joined by a dot, so the
            // third segment is left out of the verified bytes.
            update("${tokenParts[0]}.${tokenParts[1]}".toByteArray(Charsets.UTF_8))
        }
        signatureInstance.verify(signature)
    } catch (e: Exception) {
        // Only these decoding, key and signature exceptions become a logged false result. Any
        // other exception propagates to the caller.
        if (e !is NumberFormatException && e !is IllegalArgumentException && e !is UnsupportedEncodingException && e !is NoSuchAlgorithmException && e !is InvalidKeySpecException && e !is SignatureException) throw e
        "verifySignature Exception".also {
            TogLogger.logError(TogPrivacy.N, it, null, 60)
            TogLogger.logError(TogPrivacy.S, it, e, 56)
        }
        false
    }

    suspend fun requestAzureToken(code: String): Tokens {
        val tokenFlow = authStorage.secureStorage.getString(Authentication.TOKEN_FLOW) ?: AuthenticationMode.SIGNIN_WITH_EMAIL.userFlow.value
        // The code verifier comes from the preferences store's own secure storage, while the token
        // flow comes from authStorage.
        val codeVerifier = preferences.store.secureStorage.getString(Authentication.PKCE_CODE_VERIFIER) ?: ""
        val tokenResult = authRepository.requestAccessToken(code, codeVerifier, tokenFlow)
        if (tokenResult is SuccessResult) {
            val token = tokenResult.value as AzureToken
            return Tokens(token.idToken, token.notBefore, token.refreshToken, token.refreshTokenExpiresIn)
        }
        if (tokenResult !is ErrorResult) throw NoWhenBranchMatchedException()
        // The error's message goes first. The second argument uses the cause's message or, when
        // there is no cause, the localized generic error text.
        throw ValidationException(tokenResult.message, tokenResult.cause?.message ?: application.applicationContext.getString(R.string.Common_AlertDescription_ErrorOccurred))
    }

    suspend fun verifyIdToken(token: String): Boolean {
        val jwtToken = AppServices.parseJwt(token)
        val kid = jwtToken.header.kid
        // When no flow is stored, this falls back to the sign-up flow, whereas requestAzureToken
        // falls back to the sign-in flow.
        val tokenFlow = authStorage.secureStorage.getString(Authentication.TOKEN_FLOW) ?: AuthenticationMode.SIGNUP_WITH_EMAIL.userFlow.value
        // The key is chosen by the header's kid within that flow. A result of any other type fails
        // this cast.
        val key = keyProvider.findKey(kid, tokenFlow) as AzureRsaPublicKey
        // Both checks always run so that a failed claim check is still logged
        val signatureValid = verifySignature(token, jwtToken.signature, key.modulus, key.exponent)
        val claimsValid = validateClaims(token)
        return signatureValid && claimsValid
    }

    suspend fun checkAccessToken(accessToken: String?, verifier: suspend (String) -> Boolean): Boolean = try {
        // A null token gives false without calling verifier. NetworkException and AuthException
        // from the verifier are logged and replaced by noKeyError, and other exceptions pass
        // through.
        accessToken != null && verifier(accessToken)
    } catch (error: NetworkException) {
        TogLogger.logError(TogPrivacy.S, "checkIdTokenForAccessToken NoAzureKeysException", error, 56)
        throw noKeyError
    } catch (error: AuthException) {
        TogLogger.logError(TogPrivacy.S, "checkIdTokenForAccessToken NoAzureKeysFoundException", error, 56)
        throw noKeyError
    }

    fun checkRefreshToken(token: String, validator: TokenSignatureValidator): Boolean = try {
        // Same handling as checkAccessToken, but the validator runs without suspending and the
        // token must be non-null.
        validator(token)
    } catch (error: NetworkException) {
        TogLogger.logError(TogPrivacy.S, "checkIdTokenForRefreshToken NoAzureKeysException", error, 56)
        throw noKeyError
    } catch (error: AuthException) {
        TogLogger.logError(TogPrivacy.S, "checkIdTokenForRefreshToken NoAzureKeysFoundException", error, 56)
        throw noKeyError
    }

    fun validateClaims(token: String): Boolean {
        val jwtToken = AppServices.parseJwt(token)
        // For nbf 1000 and exp 4600 seconds, the clock must read strictly between 940000 and
        // 4660000 ms. The nonce must equal the stored one, the issuer must start with
        // ApiConstants.ISSUER, and the audience must match exactly.
        val nonce = authStorage.secureStorage.getString(Authentication.NONCE)
        // nbf and exp are in seconds; one minute of clock skew is allowed on each side
        val isValid = nonce == jwtToken.payload.nonce &&
                jwtToken.payload.iss.startsWith(ApiConstants.ISSUER) &&
                ApiConstants.AUDIENCE == jwtToken.payload.aud &&
                DateTimeValue().millis > (jwtToken.payload.nbf * 1000L) - 60000 &&
                DateTimeValue().millis < (jwtToken.payload.exp * 1000L) + 60000
        // A failed check logs the token's header, payload and signature together, without saying
        // which claim failed.
        if (!isValid) {
            TogLogger.logError(
                TogPrivacy.S,
                "verifyTokenIdentity failed ${jwtToken.header} ${jwtToken.payload} ${jwtToken.signature}",
                null,
                60
            )
        }
        return isValid
    }
}
