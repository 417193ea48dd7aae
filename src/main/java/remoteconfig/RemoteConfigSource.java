/*
 * Wraps the app-wide FirebaseRemoteConfig and, on construction, applies fetch settings from
 * FetchIntervalSettings and one default value.
 */
package remoteconfig;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

public final class RemoteConfigSource implements QueryRepository {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigSource() {
        FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        this.remoteConfig = remoteConfig;
        remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(FetchIntervalSettings.INSTANCE));
        // showRateDialog reads false until a fetched value replaces it, and neither async call
        // here is awaited.
        remoteConfig.setDefaultsAsync(java.util.Collections.singletonMap("showRateDialog", (Object) Boolean.FALSE));
    }
}
