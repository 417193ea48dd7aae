package accountcreation

import app.viewmodel.coroutines.ValueArrayData

/**
 * Decodes the watch's setting answers (the bytes after the answer's opcode) into the values the
 * app reads.
 */
object StatusMapper {

    /**
     * The configuration files' versions of a FILE_VERSION answer, one unsigned byte a file: the
     * first file's, the middle ones (six for the eight-byte answer) and the last file's. An empty
     * answer gives zeros.
     */
    @JvmStatic
    fun parseValueArray(bytes: ByteArray): ValueArrayData {
        val versions = bytes.map { it.toInt() and 0xFF }
        val header = versions.firstOrNull() ?: 0
        val trailer = if (versions.size > 1) versions.last() else 0
        val middle = if (versions.size > 2) versions.subList(1, versions.size - 1) else emptyList()
        return ValueArrayData(header, middle.toTypedArray(), trailer)
    }
}
