/*
 * Kind 0 passes a new message to the view model and always returns true. Any other kind returns
 * whether the current description has non-blank text.
 */
package app.reportissue

import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment

class ReportIssueInputCallback(
    private val fragment: ReportAnIssueFragment,
    private val kind: Int
) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        val viewModel = ReportAnIssueFragment.viewModelOf(fragment)
        return when (kind) {
            0 -> {
                val message = value as String
                viewModel.handleEvent(SetMessage(message))
                true
            }

            else -> {
                // A non-Boolean value makes this cast throw; the value is otherwise unused.
                value as Boolean;
                !viewModel.uiState.value.description.isBlank()
            }
        }
    }
}
