/*
 * Gson maps a JSON key's kid, nbf, use, kty, e and n members onto these properties. The first four
 * override members of OpenIdPublicKey, and exponent and modulus stay undecoded strings.
 */
package com.fenbetia.chronosnba.data.remote.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AzureRsaPublicKey(
    @Expose
    @SerializedName("kid")
    override val keyId: String,
    @Expose
    @SerializedName("nbf")
    override val nbf: String,
    @Expose
    @SerializedName("use")
    override val use: String,
    @Expose
    @SerializedName("kty")
    override val kty: String,
    @Expose
    @SerializedName("e")
    val exponent: String,
    @Expose
    @SerializedName("n")
    val modulus: String
) : OpenIdPublicKey()
