package app.binary

import app.bytes.ByteUtils

/**
 * The int in the four bytes of [data] from [offset], low byte first (the watch's numbers are
 * little-endian, as [ByteUtils.bytesToInt] reads them); fewer bytes left give the value they hold.
 */
fun readIntAt(offset: Int, data: ByteArray): Int =
    ByteUtils.bytesToInt(data.copyOfRange(offset, minOf(offset + 4, data.size)))
