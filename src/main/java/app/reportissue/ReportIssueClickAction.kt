/*
 * Maps an action id to one reaction on the report screen's view model or activity. Ids 0 to 4 send
 * events or press back, and 5 to 8 reset the offline and submitting flags in pairs. Id 9 and every
 * other id clear isSent and press back.
 */
package app.reportissue

import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment

class ReportIssueClickAction(
    private val fragment: ReportAnIssueFragment,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        val viewModel = ReportAnIssueFragment.viewModelOf(fragment)
        when (actionId) {
            0 -> viewModel.handleEvent(SetContactWithYou(true))
            1 -> viewModel.handleEvent(SetContactWithYou(false))
            2 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            3 -> viewModel.handleEvent(SubmitReportAction())
            4 -> viewModel.handleEvent(ClearReportAction())
            5 -> viewModel.isOffline.value = false
            6 -> viewModel.isOffline.value = false
            7 -> viewModel.isSubmitting.value = false
            8 -> viewModel.isSubmitting.value = false
            9 -> {
                viewModel.isSent.value = false
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                viewModel.isSent.value = false
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
