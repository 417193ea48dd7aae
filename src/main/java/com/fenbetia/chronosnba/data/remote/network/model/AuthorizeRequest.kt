/*
 * Builds an OAuth2 authorize URL from the constructor values. The path oauth2/v2.0/authorize goes
 * onto the ApiConstants server address, followed by one query parameter per field in a fixed
 * order.
 */
package com.fenbetia.chronosnba.data.remote.network.model

import android.net.Uri
import app.jobs.ApiConstants

data class AuthorizeRequest(
    val clientId: String,
    val responseType: String,
    val redirectUri: String,
    val responseMode: String,
    val prompt: String,
    val scope: String,
    val state: String? = null,
    val nonce: String,
    val flow: String,
    val codeChallenge: String,
    val codeChallengeMethod: String
) {
    private val pServerUrl = ApiConstants.serverUrl
    /**
     * Built once in the initializer, so the string reflects the values at construction.
     * Uri.Builder percent-encodes each path segment and each query key and value.
     */
    val url: String = Uri.parse(pServerUrl).buildUpon().run {
        appendPath("oauth2")
        appendPath("v2.0")
        appendPath("authorize")
        appendQueryParameter("client_id", clientId)
        appendQueryParameter("response_type", responseType)
        appendQueryParameter("redirect_uri", redirectUri)
        appendQueryParameter("response_mode", responseMode)
        appendQueryParameter("prompt", prompt)
        appendQueryParameter("scope", scope)
        // A null state leaves the parameter out entirely, while an empty string would still be
        // sent.
        state?.let {
            appendQueryParameter("state", state)
        }
        appendQueryParameter("nonce", nonce)
        // The flow value is sent under the short key p, not under its property name.
        appendQueryParameter("p", flow)
        appendQueryParameter("code_challenge", codeChallenge)
        appendQueryParameter("code_challenge_method", codeChallengeMethod)
        toString()
    }
}
