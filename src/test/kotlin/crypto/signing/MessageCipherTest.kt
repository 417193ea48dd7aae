package crypto.signing

import app.keys.SharedKey
import app.test.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(AppTestRunner::class)
class MessageCipherTest {
    /** Job 18's rule: messages signed at once on several threads each take their own counter, so the watch refuses none as replayed. */
    @Test
    fun messagesSignedAtOnceTakeEachTheirOwnCounter() {
        val cipher = MessageCipher(RuntimeEnvironment.getApplication(), "E320010000417")
        cipher.keyStore.saveKey(SharedKey(2, 0x0103, 0, ByteArray(16) { it.toByte() }, true))
        val pool = Executors.newFixedThreadPool(8)
        val signed = List(400) { pool.submit(Callable { cipher.encrypt(byteArrayOf(1, 2), null).getOrThrow() }) }.map { it.get() }
        pool.shutdown()
        // Each message begins with its key id, key counter (2 bytes) and encryption counter (4 bytes)
        assertEquals(400, signed.map { it.copyOfRange(3, 7).toList() }.toSet().size)
    }
}
