package app.ble.device

import app.ble.gatt.BleServiceBase
import app.ble.services.PhoneConfigurationService
import app.test.AppTestRunner
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class BleMessengerTest {
    /** Job 18's rule: a sealed message's last continuation packet may hold a single byte; it completes the message. */
    @Test
    fun aOneByteLastPacketCompletesTheMultipacketMessage() {
        val messenger = BleMessenger(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined)
        val service = PhoneConfigurationService()
        val handle = BleMessenger::class.java.getDeclaredMethod("handleMultiPacket", BleServiceBase::class.java, ByteArray::class.java)
            .apply { isAccessible = true }
        // 18 bytes: 17 in the first packet, the last one alone in the next
        assertNull(handle.invoke(messenger, service, byteArrayOf(CommandsOpCodeVal.ENCRYPTED_PACKET.opCode, 0, 18) + ByteArray(17)))
        assertNull(handle.invoke(messenger, service, byteArrayOf(CommandsOpCodeVal.ENCRYPTED_PACKET_CONTINUED.opCode, 7)))
        // Complete, the message went to decryption, which fails without keys and asks for a new authentication
        assertTrue(messenger.connectionStatus.value)
    }
}
