package app.reportissue;

/**
 * What the report-an-issue screen asks its view model to do: edit the message, choose whether to be
 * contacted, toggle log sharing, or send the report.
 */
public sealed interface ReportAnIssueAction permits SetMessage, SetContactWithYou, ClearReportAction, SubmitReportAction {
}
