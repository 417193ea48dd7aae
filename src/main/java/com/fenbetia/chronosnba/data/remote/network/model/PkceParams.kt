/*
 * Groups a PKCE code verifier and challenge; the method defaults to S256.
 */
package com.fenbetia.chronosnba.data.remote.network.model

data class PkceParams(
    val codeVerifier: String,
    val codeChallenge: String,
    val codeChallengeMethod: String = "S256"
)
