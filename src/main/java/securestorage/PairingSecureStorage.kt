package securestorage

import app.prefs.PreferenceStore
import com.fenbetia.chronosnba.data.local.storage.PairingKey

/**
 * The pairing flags, kept in the app's preference store.
 */
class PairingSecureStorage internal constructor(private val store: PreferenceStore) {
    fun getBoolean(key: PairingKey, default: Boolean): Boolean = store.getBoolean(key, default)

    fun putBoolean(key: PairingKey, value: Boolean) = store.putBoolean(key, value)
}
