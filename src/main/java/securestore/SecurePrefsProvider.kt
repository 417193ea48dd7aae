/*
 * Supplies preference objects for the owner's feature flags. Tag 0 returns an editor for the
 * owner's shared preferences. Any other tag builds a new encrypted store named
 * features_shared_pref, with AES256-SIV keys and AES256-GCM values under the AES256-GCM master
 * key.
 */
package securestore

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class SecurePrefsProvider(
    val owner: FeatureFlagRepository,
    val tag: Int,
) : Function0<Any> {
    override operator fun invoke(): Any =
        when (tag) {
            0 -> owner.sharedPreferences.value.edit()
            else -> EncryptedSharedPreferences.create(
                "features_shared_pref",
                MasterKeys.getOrCreate(
                    MasterKeys.AES256_GCM_SPEC
                ),
                owner.context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        }
}
