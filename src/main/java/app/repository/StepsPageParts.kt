package app.repository

import app.watch.DalbeTro
import com.fenbetia.tissotble.models.steps.RecordStatus
import dailysteps.repository.StepsRecordState
import dalbetro.DalbeTroEntryData
import dalbetro.DalbeTroSummary
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/** The status byte of a DAILY_RECORD answer: VALID 0, LAST 1, INVALID 2. */
val RecordStatus.value: Byte
    get() = ordinal.toByte()

/** One page of steps records: its start, status, the next page's start and its entries. */
internal fun DalbeTroSummary(startDate: DateTime, status: RecordStatus, nextDate: DateTime?, logs: ArrayList<DalbeTroEntryData>): DalbeTroSummary =
    dalbetro.DalbeTroSummary(startDate, status, nextDate, logs)

/** The start of the page after this one; null on the last page. */
internal val DalbeTroSummary.nextDate: DateTime?
    get() = endDate

@Suppress("UNCHECKED_CAST")
internal val DalbeTroSummary.logs: List<DalbeTroEntryData>
    get() = records as List<DalbeTroEntryData>

internal val DalbeTroEntryData.step1: Int get() = walkSteps
internal val DalbeTroEntryData.step2: Int get() = runSteps
internal val DalbeTroEntryData.energy: Int get() = burnedEnergy

/**
 * A steps log of one record: [dayStart] to [dayEnd] as stored, [logStart] to [logEnd] in the
 * watch's zone (the T1 dates); [zoneOffset] is the defaults mask of the log's constructor (1: a
 * new id).
 */
internal fun DalbeTro(
    sensorsOff: Boolean, step1: Int, step2: Int, duration: Int, distance: Int, energy: Int,
    dayStart: DateTime, dayEnd: DateTime, logStart: DateTime, logEnd: DateTime, zoneOffset: Int,
): DalbeTro = app.watch.DalbeTro(sensorsOff, step1, step2, duration, distance, energy, dayStart, dayEnd, logStart, logEnd, zoneOffset)

/** The time [this] shows in [zone]. */
internal fun DateTime.atZone(zone: DateTimeZone): DateTime = withZone(zone)

/** Where the log after this one starts. */
internal val DalbeTro.nextStart: DateTime
    get() = end

/** A page of steps logs read from the watch; a missing status counts as INVALID. */
internal fun StepsRecordState(status: RecordStatus?, nextDate: DateTime?, stepsLogs: List<DalbeTro>, exception: Throwable?): StepsRecordState =
    dailysteps.repository.StepsRecordState(status ?: RecordStatus.INVALID, nextDate, stepsLogs, exception)
