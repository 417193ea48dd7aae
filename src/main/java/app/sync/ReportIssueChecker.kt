/*
 * Records when the user last reported an issue and sends new reports. submitReportIssue stores the
 * report time and the extra-logs flag in secure storage before sending, and clears both again on
 * failure. loadReportIssueTimestamp reads that time back and drops it once it is more than a day
 * old. getReportIssueWindow builds a time span around it, so a successful report shapes the other
 * two methods' results for about a day.
 */
package app.sync

import app.storage.SecureStorageHolder
import app.sync7.ReportSender
import app.auth3.AuthAccountService
import app.logging.logErrorMessage
import app.prefs.PreferenceStore
import com.fenbetia.chronosnba.data.remote.network.enumeration.ReportAnIssueKeys
import com.fenbetia.chronosnba.domain.model.ReportAnIssue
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
     * Runs from one day before the stored report time to the earlier of one day after it and now.
     * Because loadReportIssueTimestamp discards values older than a day, the end is in practice
     * now: a report at 10:00 read at 12:00 gives yesterday 10:00 to today 12:00. Null when no
     * valid timestamp is stored.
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
        val prefs = holder.secureStorage
        val value = PreferenceStore.getString(prefs, ReportAnIssueKeys.REPORT_AN_ISSUE_TIMESTAMP)?.let {
            try {
                // Reads the ISO text that submitReportIssue writes with DateTime.toString.
                // Unreadable text is logged and yields null, but it stays in storage.
                org.joda.time.DateTime.parse(it)
            } catch (exception: IllegalArgumentException) {
                logErrorMessage(
                    "Error while parsing Report Issue date: ",
                    it,
                    privacy = TogPrivacy.N
                )
                null
            }
        }

        // if the stored date value is outdated, remove it from the storage.

        if (value != null && value.millis < org.joda.time.DateTimeUtils.getInstantMillis(org.joda.time.DateTime().minusDays(1))) {
            prefs.remove(ReportAnIssueKeys.REPORT_AN_ISSUE_TIMESTAMP)
            prefs.remove(ReportAnIssueKeys.INCLUDE_EXTRA_LOGS)
            return null
        }

        return value
    }

    suspend fun submitReportIssue(
        description: String?,
        anonymousLocalLogs: Boolean,
        iCloudLogs: Boolean
    ) = withContext(dispatcher) {
        // anonymousLocalLogs: the user may be contacted (mobile number and login go out);
        // iCloudLogs: the extra logs are shared. Timestamp and flag are stored before sending and
        // removed again when the report fails.
        val user = authService.accountRepository.observeUserAccount()
        val prefs = holder.secureStorage
        val result = if (user != null) {
            val now = org.joda.time.DateTime()
            prefs.putString(ReportAnIssueKeys.REPORT_AN_ISSUE_TIMESTAMP, now.toString())
            prefs.putBoolean(ReportAnIssueKeys.INCLUDE_EXTRA_LOGS, iCloudLogs)
            // Null user fields become empty strings here instead of failing the report.
            val report = ReportAnIssue(
                user.userOid?.toString() ?: "",
                user.identityProviderOid ?: "",
                (if (anonymousLocalLogs) user.mobileNumber else null) ?: "",
                iCloudLogs,
                description ?: "",
                (if (anonymousLocalLogs) user.login else null) ?: "",
            )
            reportSender.sendIssueReport(now, report)
        } else {
            // With no signed-in user nothing is written, but the cleanup below still clears any
            // timestamp left by an earlier report.
            Result.failure(IllegalStateException("No user while preparing report."))
        }
        if (result.isFailure) {
            prefs.remove(ReportAnIssueKeys.REPORT_AN_ISSUE_TIMESTAMP)
            prefs.remove(ReportAnIssueKeys.INCLUDE_EXTRA_LOGS)
        }
        result
    }
}
