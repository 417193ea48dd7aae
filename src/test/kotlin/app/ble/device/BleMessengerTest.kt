package app.ble.device

import android.bluetooth.BluetoothDevice
import android.util.SparseArray
import app.ble.BleManagerApi
import app.ble.gatt.BleServiceBase
import app.ble.services.PhoneConfigurationService
import app.test.AppTestRunner
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import protobufModel.MessageV10.MessageV1_0
import splitter.CustomSplitterData
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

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
        messenger.bleManager = link { awaitCancellation() }
        assertTrue(runBlocking { messenger.writeMessage(MessageV1_0.newBuilder().build(), false, false, 50) }.isFailure)
        assertTrue(runBlocking { messenger.sendRequest(BleClientServiceType.UART, byteArrayOf(1), null, 50) }.isFailure)
    }

    /**
     * Job 18's rule: the watch's answer to a command counts even when it comes while the command is still being
     * written, before the messenger's IO dispatcher is free to run anything.
     */
    @Test
    fun anAnswerThatComesDuringTheWriteIsTaken() {
        val ioFree = CountDownLatch(1)
        val io = Executors.newSingleThreadExecutor().apply { execute { ioFree.await() } }
        val messenger = BleMessenger(RuntimeEnvironment.getApplication(), io.asCoroutineDispatcher())
        val answers = MutableSharedFlow<ByteArray>(extraBufferCapacity = 1)
        messenger.getClientService(BleClientServiceType.BLOB).valueFlow = answers
        messenger.bleManager = link { value -> answers.tryEmit(byteArrayOf(9)); ioFree.countDown(); Result.success(value) }
        val answer = runBlocking { bleWriteCommand(messenger, BleClientServiceType.BLOB, byteArrayOf(1), 2000, SparseArray()) }
        io.shutdown()
        assertArrayEquals(byteArrayOf(9), answer.getOrNull())
    }

    /** A link to the watch whose writes run [write]; it connects at once and its reads never end. */
    private fun link(write: suspend (ByteArray) -> Result<ByteArray>) = object : BleManagerApi {
        override suspend fun connectDevice(device: BluetoothDevice) = Result.success(Unit)
        override fun cancelConnectToDevice() {}
        override fun removeDeviceBond() = Result.success(Unit)
        override suspend fun refreshServices() = Result.success(Unit)
        override suspend fun waitForStackReady() = Result.success(Unit)
        override suspend fun read(uuid: UUID, timeout: Long): Result<ByteArray> = awaitCancellation()
        override suspend fun writeCharacteristicWithType(characteristicUuid: UUID, writeType: Int?, value: ByteArray, splitter: CustomSplitterData?) = write(value)
        override suspend fun writeCharacteristic(uuid: UUID, value: ByteArray, splitter: CustomSplitterData?) = write(value)
    }
}
