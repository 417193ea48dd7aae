package app.pool

import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.pool.ObjectPool

/** The app's shared buffer pools: byte arrays to copy streams through, from Ktor's pool. */
object BufferPools {
    /** Byte arrays borrowed for a copy and recycled once it is done. */
    val byteArrayPool: ObjectPool<ByteArray> get() = ByteArrayPool
}
