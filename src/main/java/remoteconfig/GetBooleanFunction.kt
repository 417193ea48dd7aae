/*
 * Reads `key` from the given Remote Config as a Boolean, matching the `onUpdate` mapper shape.
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal object GetBooleanFunction : Function2<FirebaseRemoteConfig, String, Boolean> {
    override fun invoke(
        config: FirebaseRemoteConfig,
        key: String
    ): Boolean {
        return config.getBoolean(key)
    }
}
