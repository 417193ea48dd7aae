package app.ble.device

import java.util.concurrent.ConcurrentHashMap

/**
 * The watch link's process-wide state (one instance, [APP]): what outlives a single device
 * session.
 */
enum class TogApp {
    APP;

    /** Which AES key index each watch's signed commands announce in their lead byte. */
    val aesKeyCacheDataSource = AesKeyCacheDataSource()
}

/**
 * Per watch serial number, the index of the AES key its signed commands name in their lead byte
 * (see crypto.signing.MessageCipher.encrypt). A watch with no index cached gets
 * [DEFAULT_KEY_INDEX].
 */
class AesKeyCacheDataSource {
    private val indexes = ConcurrentHashMap<String, Byte>()

    fun getCachedKeyIndex(serialNumber: String): Byte = indexes[serialNumber] ?: DEFAULT_KEY_INDEX

    fun cacheKeyIndex(serialNumber: String, index: Byte) {
        indexes[serialNumber] = index
    }

    companion object {
        const val DEFAULT_KEY_INDEX: Byte = 0
    }
}
