package app.sync

import app.storage.SecureStorageHolder
import app.sync7.ReportSender
import app.auth3.AuthAccountService
import activitydetail.FragmentHelpers
import com.fenbetia.chronosnba.data.remote.network.enumeration.ReportAnIssueKeys
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.time.format.DateTimeParseException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ReportIssueChecker(
    private val holder: SecureStorageHolder,
    private val reportSender: ReportSender,
    private val authService: AuthAccountService,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Returns null when no report timestamp is stored or it has expired. The end is availableEnd
     * only when it lies before now, otherwise now.
     */
    fun getReportIssueWindow(): org.joda.time.Interval? {
        val reportDate: org.joda.time.DateTime = loadReportIssueTimestamp() ?: return null
        val availableStart: org.joda.time.DateTime = reportDate.minusDays(1)
        val availableEnd: org.joda.time.DateTime = reportDate.plusDays(1)
        val now = org.joda.time.DateTime()

        return org.joda.time.Interval(
            availableStart,
            if (availableEnd.millis < org.joda.time.DateTimeUtils.getInstantMillis(now)) {
                availableEnd
            } else {
                now
            }
        )
    }

    fun loadReportIssueTimestamp(): org.joda.time.DateTime? {
        val prefs = holder.storage
        // A stored string that fails to parse is logged and treated as absent, but it stays in
        // storage.
        val value = prefs.getString(ReportAnIssueKeys.REPORT_AN_ISSUE_TIMESTAMP)?.let {
            try {
                org.joda.time.DateTime.parse(it)
            } catch (exception: DateTimeParseException) {
                FragmentHelpers.logErrorMessage(
                    "Error while parsing Report Issue date: ",
                    exception.parsedString,
                    privacy = TogPrivacy.N
                )
                null
            }
        }

        // if the stored date value is outdated, remove it from the storage.

        if (value != null && value.millis < org.joda.time.DateTimeUtils.getInstantMillis(org.joda.time.DateTime().minusDays(1))) {
            // The timestamp and the extra-logs flag are removed together, so the flag never
            // outlives its report date.
            prefs.remove(ReportAnIssueKeys.REPORT_AN_ISSUE_TIMESTAMP)
            prefs.remove(ReportAnIssueKeys.INCLUDE_EXTRA_LOGS)
            return null
        }

        return value
    }

    /**
     * Runs on the injected dispatcher, so callers may invoke it from any context.
     */
    suspend fun submitReportIssue(
        description: String?,
        anonymousLocalLogs: Boolean,
        iCloudLogs: Boolean
    ) = withContext(dispatcher) {
        reportSender.sendIssueReport(description, anonymousLocalLogs, iCloudLogs)
    }
}
