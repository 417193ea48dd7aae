package steps.sync

import app.viewmodel.coroutines.DalbeTroDecoder
import dalbetro.DalbeTroEntryData

/** A record's four date bytes (years since 2000, month, day, quarter) as one number, first byte highest. */
fun ByteArray.toLong(): Long = fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xFF) }

/** One steps-log entry of a watch notification. */
fun ByteArray.toRecord(): DalbeTroEntryData = DalbeTroDecoder.parseEntry(this)
