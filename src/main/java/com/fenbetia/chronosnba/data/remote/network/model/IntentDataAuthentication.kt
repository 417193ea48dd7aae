/*
 * Holds optional authentication result strings and is Serializable, so Java serialization can
 * carry it.
 */
package com.fenbetia.chronosnba.data.remote.network.model

import java.io.Serializable

class IntentDataAuthentication(
    val code: String? = null,
    val idToken: String? = null,
    val error: String? = null,
    val errorDescription: String? = null
) : Serializable
