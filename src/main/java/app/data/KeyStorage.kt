package app.data

import android.content.Context
import android.content.SharedPreferences
import app.keys.SharedKey
import org.json.JSONArray
import org.json.JSONObject

/**
 * The keys shared with one watch during mutual authentication, kept in the preferences file named
 * [sharedPreferenceName] (the watch's serial number), so they outlive the app process.
 *
 * A key is identified by keyId and keyCounter; saving a key with the same identity replaces it.
 * App keys (appKey) sign the messages the phone sends; their encryptionCounter goes up by one per
 * signed message.
 */
class KeyStorage(context: Context, sharedPreferenceName: String) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE)

    private val keys: MutableList<SharedKey> = load()

    /** Every stored key, oldest first. */
    @Synchronized
    fun getKeys(): List<SharedKey> = keys.toList()

    /** The key that signs outgoing messages: the latest app key. Throws when there is none. */
    @Synchronized
    fun getKey(): SharedKey = keys.lastOrNull { it.appKey }
        ?: throw NoSuchElementException("No shared app key stored")

    /** Stores [key], replacing a stored key with the same keyId and keyCounter. */
    @Synchronized
    fun saveKey(key: SharedKey) {
        keys.removeAll { it == key }
        keys.add(key)
        persist()
    }

    /** A message was signed with [getKey]: its encryptionCounter moves on by one. */
    @Synchronized
    fun updateFromSigning() {
        getKey().encryptionCounter++
        persist()
    }

    private fun load(): MutableList<SharedKey> {
        val stored = prefs.getString(KEYS, null) ?: return mutableListOf()
        val array = JSONArray(stored)
        return MutableList(array.length()) { index ->
            val item = array.getJSONObject(index)
            SharedKey(
                item.getInt("keyId").toByte(),
                item.getInt("keyCounter").toShort(),
                item.getInt("encryptionCounter"),
                hexToBytes(item.getString("key")),
                item.getBoolean("appKey"),
            )
        }
    }

    private fun persist() {
        val array = JSONArray()
        keys.forEach { key ->
            array.put(
                JSONObject()
                    .put("keyId", key.keyId.toInt())
                    .put("keyCounter", key.keyCounter.toInt())
                    .put("encryptionCounter", key.encryptionCounter)
                    .put("key", key.key.joinToString("") { "%02x".format(it.toInt() and 0xFF) })
                    .put("appKey", key.appKey)
            )
        }
        prefs.edit().putString(KEYS, array.toString()).apply()
    }

    private fun hexToBytes(hex: String): ByteArray =
        ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    private companion object {
        const val KEYS = "shared_keys"
    }
}
