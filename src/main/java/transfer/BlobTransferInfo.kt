package transfer

import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import java.io.File

/**
 * The file (blob) being sent to the watch: its app folder name, the file and its kind, then the
 * chunks it was split into and its size in bytes once the upload starts.
 */
data class BlobTransferInfo(
    val name: String,
    val file: File,
    val fileType: AlleTroFileTypes,
) {
    var chunks: List<ByteArray>? = null
    var size: Int = 0
}
