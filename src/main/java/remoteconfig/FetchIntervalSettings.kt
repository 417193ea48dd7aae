/*
 * Sets a Remote Config settings builder's minimum fetch interval to 3600 seconds, one hour.
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object FetchIntervalSettings : Function1<FirebaseRemoteConfigSettings.Builder, Unit> {
    val interval = 3600L

    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        settings.setMinimumFetchIntervalInSeconds(interval)
    }
}
