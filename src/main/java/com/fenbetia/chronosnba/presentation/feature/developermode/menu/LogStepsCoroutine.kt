/*
 * Writes the app database's steps records to the log. It writes one line with the record count,
 * then one line for each record with its date, quarter of day, step total and start values.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.ui.screens.ScreenComposables
import app.watch.DalbeTro
import app.logging.TogLogger
import steps.StepsSyncManager
import org.joda.time.DateTimeZone as TimeZones
import app.user.dao.AppUtils

internal suspend fun logSteps(model: DeveloperMenuViewModel) {
    // Reads from StepsSyncManager.DEFAULT_DATE up to now in UTC, then casts the result to a list
    // of DalbeTro.
    val steps = model.stepsRepository.getStepsLogs(
        StepsSyncManager.DEFAULT_DATE,
        AppUtils.now(),
        TimeZones.UTC
    ) as List<DalbeTro>
    TogLogger.logInfo(TogPrivacy.P, "Steps: ${steps.size} records in app DB")
    for (row in steps) {
        val start = row.start
        // Month and day are written without zero padding, so a start on 2021-03-05 gives
        // "dateUtc=2021/3/5". The quarter comes from ScreenComposables.quarterOfDay.
        val line = buildString {
            append("Steps: dateUtc=")
            append(start.year)
            append('/')
            append(start.monthOfYear)
            append('/')
            append(start.dayOfMonth)
            append(" quarter=")
            append(ScreenComposables.quarterOfDay(start))
            append(", steps=")
            append(row.totalSteps)
            append(", start=")
            append(start)
            append(", startT1=")
            append(row.startT1)
        }
        TogLogger.logInfo(TogPrivacy.P, line)
    }
}
