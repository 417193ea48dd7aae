package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The last stage of the watch's settings and state chains (TransformingFlow, then DecodeFlow or
 * DecodedFlow, then this): a flow over upstream whose variant is picked by index, one per caller
 * (4 bond state, 6 activity tracker, 7 altimeter, 10 compass, 11 DFU state, 12 and 13 event logs,
 * 14 notifications and personal data sync, 15 phone configuration, 16 power, 17 screen visits,
 * 18 time and date, 21 personal data, 22 password).
 *
 * Every variant hands upstream's values on unchanged; T is the element type the caller declares.
 * The decoding stages before it (DecodeFlow, DecodedFlow) decide what those values are.
 */
class DfuStateMapper<T>(
    @JvmField val upstream: Flow<*>,
    @JvmField val index: Int,
) : Flow<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { value -> collector.emit(value as T) }
    }
}
