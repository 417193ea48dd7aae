package app.ble.device

import android.bluetooth.BluetoothDevice
import app.ble.BleManagerApi
import app.ble.gatt.BleServiceBase
import app.ble.services.PhoneConfigurationService
import app.test.AppTestRunner
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import protobufModel.MessageV10.MessageV1_0
import splitter.CustomSplitterData
import java.util.UUID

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

    /** Job 18's rule: a write the watch doesn't take before the timeout fails as a result, as other failed writes do. */
    @Test
    fun aWriteTheWatchDoesNotTakeInTimeFails() {
        val messenger = BleMessenger(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined)
        messenger.bleManager = object : BleManagerApi {
            override suspend fun connectDevice(device: BluetoothDevice) = Result.success(Unit)
            override fun cancelConnectToDevice() {}
            override fun removeDeviceBond() = Result.success(Unit)
            override suspend fun refreshServices() = Result.success(Unit)
            override suspend fun waitForStackReady() = Result.success(Unit)
            override suspend fun read(uuid: UUID, timeout: Long): Result<ByteArray> = awaitCancellation()
            override suspend fun writeCharacteristicWithType(characteristicUuid: UUID, writeType: Int?, value: ByteArray, splitter: CustomSplitterData?): Result<ByteArray> = awaitCancellation()
            override suspend fun writeCharacteristic(uuid: UUID, value: ByteArray, splitter: CustomSplitterData?): Result<ByteArray> = awaitCancellation()
        }
        assertTrue(runBlocking { messenger.writeMessage(MessageV1_0.newBuilder().build(), false, false, 50) }.isFailure)
        assertTrue(runBlocking { messenger.sendRequest(BleClientServiceType.UART, byteArrayOf(1), null, 50) }.isFailure)
    }
}
