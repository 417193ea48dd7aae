/*
 * Submits the report's description, contact choice (null counts as no) and log-sharing choice
 * through the repository while loading is shown. It then sets one of two view-model flags from the
 * outcome.
 */
package app.reportissue

import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueViewModel

internal suspend fun ReportAnIssueViewModel.submitReportCoroutine() {
    mutableEvents.setLoading(true)
    val result =
        reportAnIssueRepository.submitReportIssue(
            uiState.value.description,
            uiState.value.contactYou == true,
            uiState.value.shareMyLogsWithVendor,
        )
    mutableEvents.setLoading(false)
    when {
        result.isFailure -> isSubmitting.value = true
        else -> isSent.value = true
    }
}
