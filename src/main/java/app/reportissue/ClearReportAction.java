/*
 * Field-less ReportAnIssueAction marker; with equals not overridden, instances are equal only when
 * identical.
 */
package app.reportissue;

public final class ClearReportAction implements ReportAnIssueAction {
}
