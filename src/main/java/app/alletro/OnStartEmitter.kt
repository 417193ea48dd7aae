/*
 * Logs the start write index and emits it to the collector as a single byte array from
 * ByteUtils.intToBytes on each call.
 */
package app.alletro

import app.bytes.ByteUtils
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the start write index encoded as bytes
 */

class OnStartEmitter(private val startWriteIndex: Int) {
    suspend operator fun invoke(collector: FlowCollector<ByteArray>) {
        TogLogger.logDebug(TogPrivacy.N, "OnStart $startWriteIndex")
        val bytes = ByteUtils.intToBytes(startWriteIndex)
        collector.emit(bytes)
    }
}
