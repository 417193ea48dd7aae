package app.flow

import java.io.File

/**
 * A data store's file, produced on first use by [fileProducer]. Each absolute path may be held by
 * one active data store of the process at a time: [activeFiles] records the paths in use, under
 * [lock].
 */
class DataStoreHolder(@JvmField val fileProducer: () -> File) {

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        val activeFiles: MutableSet<String> = mutableSetOf()
    }
}
