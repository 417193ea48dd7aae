package app.constants

/** Fixed numbers of the watch link. */
object BleConstants {
    /**
     * Bytes a write carries when its caller gives no splitter of its own: the payload of the MTU
     * the link asks for (BleConfig.mtu, 247 bytes, less the 3-byte header), so that a signed
     * command (its payload, counters and tag) goes out whole.
     */
    const val CHUNK_SIZE = 244
}
