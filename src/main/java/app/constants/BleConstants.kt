package app.constants

/** Fixed numbers of the watch link. */
object BleConstants {
    /**
     * Bytes a write carries when its caller gives no splitter of its own: the payload of the
     * smallest ATT MTU (23 bytes less the 3-byte header), which every watch accepts.
     */
    const val CHUNK_SIZE = 20
}
