// The main screen's alerts: app-update prompts (the backend's app/compatibility answer), the
// store error and the live-game confirmation.
package alerts

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.nba.parcel.LiveGameConfirmation
import com.fenbetia.chronosnba.domain.model.nba.LiveGameConfirmationStatus
import com.tissotwatches.smartwatch.solar.R
import components.AppAlertDialog
import components.DialogButton

/** An update is available (HTTP 246): go to the store, or later. */
@Composable
fun NewVersionAlert(goToStore: () -> Unit, dismiss: () -> Unit) {
    AppAlertDialog(
        title = stringResource(R.string.Common_AlertTitle_NewVersion),
        message = stringResource(R.string.Common_AlertDescription_NewVersion),
        confirmButton = DialogButton(stringResource(R.string.Common_Alert_GoToStore), null) { goToStore() },
        dismissButton = DialogButton(stringResource(R.string.Common_Alert_Later), null) { dismiss() },
        onDismissRequest = { dismiss() },
    )
}

/** The update is mandatory (HTTP 426): go to the store, or close the app; there is no way past it. */
@Composable
fun OutdatedVersionAlert(goToStore: () -> Unit, closeApp: () -> Unit) {
    AppAlertDialog(
        title = stringResource(R.string.Common_AlertTitle_OutdatedVersion),
        message = stringResource(R.string.Common_AlertDescription_OutdatedVersion),
        confirmButton = DialogButton(stringResource(R.string.Common_Btn_Upgrade), null) { goToStore() },
        dismissButton = DialogButton(stringResource(R.string.Common_Alert_Cancel), null) { closeApp() },
        onDismissRequest = { closeApp() },
    )
}

/** No store could open the app's page: the user updates from the store by hand. */
@Composable
fun MandatoryRedirectAlert(onDismiss: () -> Unit) {
    AppAlertDialog(
        title = stringResource(R.string.Common_AlertTitle_MandatoryRedirectError),
        message = stringResource(R.string.Common_AlertDescription_MandatoryRedirectErrorDynamicAppStore),
        confirmButton = DialogButton(stringResource(R.string.Common_Alert_OK), null) { onDismiss() },
        onDismissRequest = { onDismiss() },
    )
}

/**
 * Answer to an opened live-game notification: a game a watch can follow asks to follow it
 * (proceed); otherwise the alert only explains why it can't be followed.
 */
@Composable
fun LiveGameNotification(confirmation: LiveGameConfirmation, proceed: () -> Unit, dismiss: () -> Unit) {
    val title = stringResource(R.string.MainScreen_LiveGameAlert_Title)
    when (confirmation.confirmationStatus) {
        LiveGameConfirmationStatus.GAME_FOLLOWED -> AppAlertDialog(
            title = title,
            message = stringResource(R.string.MainScreen_LiveGameAlert_Follow),
            confirmButton = DialogButton(stringResource(R.string.MainScreen_LiveGameAlert_BtnFollow), null) { proceed() },
            dismissButton = DialogButton(stringResource(R.string.Common_Alert_Cancel), null) { dismiss() },
            onDismissRequest = { dismiss() },
        )
        else -> AppAlertDialog(
            title = title,
            message = stringResource(
                when (confirmation.confirmationStatus) {
                    LiveGameConfirmationStatus.GAME_TO_FOLLOW -> R.string.MainScreen_LiveGameAlert_NoWatch
                    LiveGameConfirmationStatus.GAME_OVER -> R.string.MainScreen_LiveGameAlert_GameOver
                    else -> R.string.MainScreen_LiveGameAlert_NoGame
                }
            ),
            confirmButton = DialogButton(stringResource(R.string.Common_Alert_OK), null) { dismiss() },
            onDismissRequest = { dismiss() },
        )
    }
}
