// Stand-in for Firebase Remote Config KTX (com.google.firebase:firebase-config-ktx, not served by the registry): the accessors over the stand-in FirebaseRemoteConfig.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings {
    val builder = FirebaseRemoteConfigSettings.Builder()
    builder.init()
    return builder.build()
}

/** Real-time updates: with no server there are none, so the flow stays open without emitting. */
val FirebaseRemoteConfig.configUpdates: Flow<ConfigUpdate>
    get() = flow { awaitCancellation() }
