/*
 * Composable lambda for the report-an-issue screen that works at two levels. Any kind other than 0
 * draws the screen scaffold with the fragment's snackbar host, and that scaffold's content is a
 * kind-0 instance of this same class. Kind 0 draws the section body from the collected uiState and
 * overlays up to three alert dialogs. Each dialog is driven by one view-model flag and cleared by
 * a pair of ReportIssueClickAction ids.
 */
package app.reportissue

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.pushtag.ComposableLambdas
import app.ui2.ButtonParam
import components.DialogButton
import app.ui.helpers.ComposeHelpers
import app.ui.screens.ScreenComposables
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment
import com.tissotwatches.smartwatch.solar.R

class ReportIssueAlertsLambda(
    private val fragment: ReportAnIssueFragment,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ReportAnIssueFragment.runComposable(composer) {
        when (kind) {
            0 -> {
                val viewModel = ReportAnIssueFragment.viewModelOf(fragment)
                val uiState = viewModel.uiState
                // collectAsState subscribes this composition, so each new uiState value redraws
                // the body.
                val state = uiState.collectAsState()
                fragment.renderSectionBody(state.value, composer, 64)

                // The three checks are independent, so if several flags are true at once, several
                // dialogs are emitted in the same pass. OK (5) and dismiss (6) both reset
                // isOffline.
                if (viewModel.isOffline.value) {
                    components.AppAlertDialog(
                        title = null,
                        message = stringResource(R.string.ReportIssueScreen_AlertDescription_NoInternet),
                        confirmButton = DialogButton(
                            stringResource(R.string.Common_Alert_OK),
                            null,
                            ReportIssueClickAction(fragment, 5)
                        ),
                        onDismissRequest = ReportIssueClickAction(fragment, 6)
                    )
                }

                // Here the isSubmitting flag drives the error-occurred message, and actions 7 and
                // 8 both reset it.
                if (viewModel.isSubmitting.value) {
                    components.AppAlertDialog(
                        title = null,
                        message = stringResource(R.string.ReportIssueScreen_AlertDescription_ErrorOccurred),
                        confirmButton = DialogButton(
                            stringResource(R.string.Common_Alert_OK),
                            null,
                            ReportIssueClickAction(fragment, 7)
                        ),
                        onDismissRequest = ReportIssueClickAction(fragment, 8)
                    )
                }

                // Both exits of this dialog, 9 and 10, clear isSent and also press back.
                if (viewModel.isSent.value) {
                    components.AppAlertDialog(
                        title = null,
                        message = stringResource(R.string.ReportIssueScreen_AlertDescription_ReportSent),
                        confirmButton = DialogButton(
                            stringResource(R.string.Common_Alert_OK),
                            null,
                            ReportIssueClickAction(fragment, 9)
                        ),
                        onDismissRequest = ReportIssueClickAction(fragment, 10)
                    )
                }
            }

            else -> {
                // The content is a kind-0 instance, wrapped by composableLambda with the composer
                // and a constant key.
                ScreenComposables.screenScaffold(
                    false,
                    null,
                    null,
                    0L,
                    null,
                    fragment.snackbarHostState(),
                    ComposableLambdas.composableLambda(
                        composer,
                        -900668692,
                        ReportIssueAlertsLambda(fragment, 0)
                    ),
                    composer,
                    1835008,
                    31
                )
            }
        }
    }
}
