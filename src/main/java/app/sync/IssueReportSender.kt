/*
 * Submits an issue report for the signed-in account. It first records the send time and the
 * extra-logs choice in preferences, then builds a ReportAnIssue from the account and the message
 * and submits it. When anything fails, it removes both preference entries again.
 */
package app.sync

import com.fenbetia.chronosnba.data.remote.network.enumeration.ReportAnIssueKeys
import com.fenbetia.chronosnba.domain.model.ReportAnIssue

class IssueReportSender(
    val source: ReportIssueChecker,
    val includeExtraLogs: Boolean,
    val withDetails: Boolean,
    val message: String,
) {
    suspend operator fun invoke(): Result<Unit> {
        val user = source.analytics.userAccountRepository.getUserAccount()
        // With no account, nothing is stored and the result is an IllegalStateException failure,
        // which still passes through the cleanup below.
        val result = if (user != null) {
            val timestamp = org.joda.time.DateTime().toString()
            val preferences = source.preferences
            preferences.storage.putString(ReportAnIssueKeys.REPORT_AN_ISSUE_TIMESTAMP, timestamp)
            preferences.storage.putBoolean(ReportAnIssueKeys.INCLUDE_EXTRA_LOGS, includeExtraLogs)
            val accountOid = user.userOid?.toString() ?: ""
            val identityProviderOid = user.identityProviderOid ?: ""
            // The mobile number and login are sent only when withDetails is true; otherwise, or
            // when they are null, they become empty strings.
            val mobile = if (withDetails) user.mobileNumber else null
            val report = ReportAnIssue(
                accountOid = accountOid,
                identityProviderOid = identityProviderOid,
                mobileNumber = mobile ?: "",
                isLogsEnabled = includeExtraLogs,
                log = message,
                login = (if (withDetails) user.login else null) ?: ""
            )
            val submitResult = source.loggingReportRepository.submitReport(report)
            submitResult
        } else {
            val failure = IllegalStateException("No user while preparing report.")
            Result.failure(failure)
        }
        // A failed submit also clears both keys, so no timestamp or log flag stays behind for a
        // report that was not sent.
        if (result.isFailure) {
            val preferences = source.preferences
            preferences.storage.remove(ReportAnIssueKeys.REPORT_AN_ISSUE_TIMESTAMP)
            preferences.storage.remove(ReportAnIssueKeys.INCLUDE_EXTRA_LOGS)
        }
        return result
    }
}
