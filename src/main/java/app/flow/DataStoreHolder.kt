package app.flow

import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

/**
 * A data store's file, produced on first use by [fileProducer]. Each absolute path may be held by
 * one active data store of the process at a time: [activeFiles] records the paths in use, under
 * [lock].
 */
class DataStoreHolder(@JvmField val fileProducer: () -> File) {

    /** The store's state; a [Failure] once the store has ended with an error. */
    @JvmField
    val stateFlow = MutableStateFlow<Any?>(null)

    private val producedFile by lazy { fileProducer() }

    /** The store's file, produced once. */
    fun file(): File = producedFile

    /** The state of a store that ended with [error]. */
    class Failure(@JvmField val error: Throwable)

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        val activeFiles: MutableSet<String> = mutableSetOf()

        /** The paths of the active stores (the same set as [activeFiles]). */
        val instances: MutableSet<String> get() = activeFiles
    }
}
