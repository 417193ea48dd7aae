/*
 * Exposes the checker's report-issue window as a suspending function that may return null.
 */
package app.auth2

import app.sync.ReportIssueChecker
import org.joda.time.Interval

class ExtraLogsIntervalReference(
    private val reportIssueChecker: ReportIssueChecker
) : suspend () -> Interval? {

    override suspend fun invoke() = reportIssueChecker.getReportIssueWindow()
}
