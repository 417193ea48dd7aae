package app.fenbetia.decode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The decoding stage of the watch's settings and state chains: TransformingFlow keeps the frames
 * of one worker (for the VARIOUS_SETTINGS ones, the frames carrying its setting index), this
 * decodes each frame, and DfuStateMapper hands the decoded values on to the repository's callers.
 *
 * [caseIndex] picks the decoding, one per setting (see [ByteFlowMapper]): 1 activity tracker,
 * 5 altimeter, 6 compass, 8 notifications, 9 power, 10 time and date, 11 selected time zones,
 * 14 user personal data. A decoder that drops a frame emits nothing for it.
 */
class DecodeFlow(
    @JvmField val upstream: Flow<*>,
    @JvmField val caseIndex: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ByteFlowMapper(collector, caseIndex))
    }
}

/** The name the notification, time-zone and personal-data repositories give the same stage. */
typealias DecodedFlow = DecodeFlow
