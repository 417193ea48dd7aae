/*
 * Marks the report form as submittable only when it has a subject and a body and has not already
 * been sent.
 */
package app.reportissue

internal class SubmitEnabledUpdater(
    private val hasSubject: Boolean,
    private val hasBody: Boolean,
    private val isAlreadySent: Boolean,
) : (ReportAnIssueUiState) -> ReportAnIssueUiState {
    override fun invoke(current: ReportAnIssueUiState): ReportAnIssueUiState =
        current.copy(dataValid = hasSubject && hasBody && !isAlreadySent)
}
