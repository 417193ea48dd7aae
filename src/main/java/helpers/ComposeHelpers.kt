package helpers

import androidx.compose.runtime.Composable

/** The app-update alerts (alerts/MainAlerts.kt) under the names the restoration screen gives them. */
object ComposeHelpers {

    /** The update is mandatory: update now (the store), or dismiss. */
    @Composable
    fun OutdatedVersionAlert(onVersionPopUpDimissed: () -> Unit, onUpdateNowGoToPlayStore: () -> Unit) {
        alerts.OutdatedVersionAlert(goToStore = onUpdateNowGoToPlayStore, closeApp = onVersionPopUpDimissed)
    }

    /** No store could open the app's page; confirming tries the store again. */
    @Composable
    fun MandatoryRedirectAlert(onRedirectToAppStore: () -> Unit) {
        alerts.MandatoryRedirectAlert(onDismiss = onRedirectToAppStore)
    }
}
