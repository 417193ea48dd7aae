package securestore

import android.content.Context
import android.content.SharedPreferences

/**
 * The feature flags (for example "NBA", "LIGHT_LEVEL", "WE_CHAT", "REPORT_ISSUE",
 * "NON_BLOCK_DFU") that the developer menu shows, kept in the encrypted "features_shared_pref"
 * preferences that SecurePrefsProvider opens. A flag that was never stored reads as off.
 */
class FeatureFlagRepository(val context: Context) {

    /** Opened on first use, so the key store is only touched when a flag is read. */
    @JvmField
    val enabledFeatureFlagsSharedPreference: Lazy<SharedPreferences> =
        lazy { SecurePrefsProvider(this, 1).invoke() as SharedPreferences }

    /** The same preferences, under the name SecurePrefsProvider reads them by. */
    val sharedPreferences: Lazy<SharedPreferences>
        get() = enabledFeatureFlagsSharedPreference

    fun isEnabled(key: String): Boolean =
        enabledFeatureFlagsSharedPreference.value.getBoolean(key, false)
}
