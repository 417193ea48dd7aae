package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tissotwatches.smartwatch.solar.R
import components.AppAlertDialog
import components.DialogButton
import theme.AppTheme

/**
 * Asks before every stored step record is deleted. Delete confirms; Cancel, back or a tap outside
 * the dialog dismiss it.
 */
@Composable
fun UpdateStepsDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AppAlertDialog(
        message = stringResource(R.string.StepGoalScreen_AlertTitle_DeleteAllData),
        confirmButton = DialogButton(stringResource(R.string.Common_Alert_Delete), AppTheme.colors.destructive) {
            onConfirm()
        },
        dismissButton = DialogButton(stringResource(R.string.Common_Alert_Cancel), null) { onDismiss() },
        onDismissRequest = { onDismiss() },
    )
}
