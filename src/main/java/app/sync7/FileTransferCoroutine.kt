package app.sync7

import app.device.DeviceSession
import com.fenbetia.chronosnba.domain.model.enumeration.WatchTransferType
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Coroutine block that transfers a file to a device through [AlleTroUseCase].
 * @param transferService The use case used for transferring files.
 * @param target The device to which the file will be transferred.
 * @param transferType The type of transfer.
 * @param file The file to be transferred.
 * @param fileTypes The file types of the transfer.
 */
class FileTransferCoroutine(
    private val transferService: AlleTroUseCase,
    private val target: DeviceSession,
    private val transferType: WatchTransferType,
    private val file: File,
    private val fileTypes: AlleTroFileTypes,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused. The transfer is started from the caller's coroutine, and any
     * exception from launchTransfer propagates to it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        transferService.launchTransfer(target, transferType, file, fileTypes)
    }
}
