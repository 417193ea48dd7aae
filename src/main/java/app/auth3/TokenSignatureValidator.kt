/*
 * Checks a JWT by fetching the OpenID signing keys for the stored authentication flow and picking
 * the key whose id matches the token header's kid. It then verifies the signature with that key's
 * modulus and exponent and validates the claims. The class implements (String) -> Boolean, so it
 * can be passed as a plain predicate. invoke parses the token and delegates to the checkSignature
 * extension on the session's TokenValidator. The key request runs synchronously through execute()
 * and blocks the calling thread.
 */
package app.auth3

import app.auth.TokenValidator
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import com.fenbetia.chronosnba.data.remote.network.enumeration.AuthenticationMode
import com.fenbetia.chronosnba.data.remote.network.model.OpenIdKeys
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.error.AuthException
import app.error.NetworkException
import app.logging.TogLogger
import app.prefs.PreferenceStore
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import java.io.IOException

/**
 * With variant 0, invoke returns false for every token without parsing it or calling the network;
 * any other value runs the full check.
 */
class TokenSignatureValidator(private val session: TokenRefresher, private val variant: Int) : (String) -> Boolean {

    override fun invoke(token: String): Boolean {

        // variant 0 accepts no token
        if (variant == 0) return false

        val validator = session.session
        val jwt = app.integration.AppServices.parseJwt(token)

        return validator.checkSignature(jwt.header.kid, jwt.signature, token)

    }

    private fun TokenValidator.checkSignature(kid: String, signature: ByteArray, jwt: String): Boolean {
        // When no flow is stored, the code falls back to the SIGNUP_WITH_EMAIL flow value, and
        // keys are fetched for that flow.
        val authType = PreferenceStore.getString(authStorage.secureStorage, Authentication.TOKEN_FLOW)
                ?: AuthenticationMode.SIGNUP_WITH_EMAIL.userFlow.value
        val keyResult: ApiResult<OpenIdKeys> = try {
            val response = (keyProvider.lazyClient.value as network.api.OpenIdApi).getOpenIdKeys(authType).execute()
            val keys = response.body()
            // A non-successful response or a null body becomes an ErrorResult. Only IOException is
            // caught, so other exceptions propagate to the caller.
            if (response.isSuccessful && keys != null) SuccessResult(keys) else ErrorResult("Server error")
        } catch (e: IOException) {
            ErrorResult("Network error", e)
        }
        // A failed key fetch throws NetworkException instead of returning false, so callers must
        // handle exceptions as well as the Boolean.
        return when (keyResult) {
            is SuccessResult -> {
                val keySet = keyResult.value as OpenIdKeys
                // If several keys share the same kid, find returns the first one.
                val key = keySet.jsonKeys.find { key -> kid == key.keyId }
                if (key != null) {
                    val sigOk = verifySignature(jwt, signature, key.modulus, key.exponent)
                    val claimsOk = validateClaims(jwt)
                    // The signature check and the claims check both run before their results are
                    // combined.
                    sigOk && claimsOk
                } else {
                    // An unknown kid logs the available keys and throws AuthException rather than
                    // returning false.
                    TogLogger.logError(TogPrivacy.N, "expected $kid found ${keySet.jsonKeys}")
                    throw AuthException()
                }
            }
            else -> throw NetworkException()
        }
    }


}
