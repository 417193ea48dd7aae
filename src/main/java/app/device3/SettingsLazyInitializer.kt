/*
 * Builds one of two preference objects on demand, chosen by index, and returns it as Any for the
 * caller to cast.
 */
package app.device3

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class SettingsLazyInitializer(
    private val storage: DeviceSettings,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> storage.getPreferences().edit()
        else -> {
            // Any index other than 0, negatives included, opens the encrypted
            // developer_shared_pref file with an AES-256-GCM master key that is created on first
            // use.
            val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            EncryptedSharedPreferences.create(
                "developer_shared_pref",
                masterKeyAlias,
                storage.context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
    }
}
