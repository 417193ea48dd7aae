/*
 * Declares, without storing them, the string fields every OpenID public key subclass must provide.
 */
package com.fenbetia.chronosnba.data.remote.network.model

abstract class OpenIdPublicKey {

    abstract val keyId: String

    abstract val kty: String

    abstract val nbf: String

    abstract val use: String
}
