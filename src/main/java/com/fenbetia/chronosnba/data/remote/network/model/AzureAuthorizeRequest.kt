/*
 * Builds the same oauth2/v2.0/authorize URL as AuthorizeRequest but has no optional field. Every
 * constructor value, access_token and openid included, is appended as a query parameter after
 * ApiConstants.serverUrl.
 */
package com.fenbetia.chronosnba.data.remote.network.model

import android.net.Uri
import app.jobs.ApiConstants

data class AzureAuthorizeRequest(
    val clientId: String,
    val responseType: String,
    val redirectUri: String,
    val accessToken: String,
    val prompt: String,
    val responseMode: String,
    val scope: String,
    val openId: String,
    val nonce: String,
    val flow: String,
    val codeChallenge: String,
    val codeChallengeMethod: String
) {
    private val pServerUrl = ApiConstants.serverUrl
    /**
     * Computed once at construction. copy() creates a new instance, so the copy gets a freshly
     * built url.
     */
    val url: String = Uri.parse(pServerUrl).buildUpon().run {
        appendPath("oauth2")
        appendPath("v2.0")
        appendPath("authorize")
        appendQueryParameter("client_id", clientId)
        appendQueryParameter("response_type", responseType)
        appendQueryParameter("redirect_uri", redirectUri)
        appendQueryParameter("access_token", accessToken)
        appendQueryParameter("openid", openId)
        appendQueryParameter("response_mode", responseMode)
        appendQueryParameter("prompt", prompt)
        appendQueryParameter("scope", scope)
        appendQueryParameter("nonce", nonce)
        // The flow value goes out under the key p rather than its own name.
        appendQueryParameter("p", flow)
        appendQueryParameter("code_challenge", codeChallenge)
        appendQueryParameter("code_challenge_method", codeChallengeMethod)
        toString()
    }
}
