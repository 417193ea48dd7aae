/*
 * Builds a watch's settings list as Compose rows, each followed by a divider. Which rows appear
 * depends on the watch type and on the firmware version parsed from the watch's version flow. The
 * caller owns every toggle state, the language label and the click handler, and passes them in.
 * The care row opens a web view with a user-manual URL chosen by watch type.
 */
package app.mywatch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import theme.AppTheme
import com.fenbetia.chronosnba.domain.model.WatchType
import com.tissotwatches.smartwatch.solar.R
import firmware.FirmwareParser
import kotlin.jvm.internal.Ref

/** Composable settings list for a Connect watch. */
@Composable
fun WatchSettingsContent(
    state: MyWatchUiState,
    onChangePassword: () -> Unit,
    ecoModeEnabled: Boolean,
    onEcoModeChanged: (Boolean) -> Unit,
    sleepModeEnabled: Boolean,
    onSleepModeChanged: (Boolean) -> Unit,
    onAlertsClick: () -> Unit,
    onSensorsClick: () -> Unit,
    selectedLanguageName: Ref.ObjectRef<String>,
    languagesValueColor: Long,
    onLanguagesClick: () -> Unit,
) {
    // Captured during composition because the care-row click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    val arrowDrawable = painterResource(R.drawable.ic_arrow_right)
    val watch = state.watch
    // This `when` is an expression with no else branch, so it must cover every WatchType, and each
    // new type needs a manual URL here.
    val userManualUrl = stringResource(
        when (watch.watchType) {
            WatchType.FenbetiaSportConnect -> R.string.Common_URL_UserManualConnectSport
            WatchType.FenbetiaTTouchConnect -> R.string.Common_URL_UserManualConnectSolar
        },
    )

    if (watch.watchType.hasPasswordSupport) {
        showWatchPasswordStatus(watch.isPasswordEnabled, arrowDrawable, onChangePassword)
    }

    // Starts as the empty initial value until the flow emits, so the version-gated rows below are
    // decided from that value at first and recompose when the real version arrives.
    val versionString = watch.fwVersion.collectAsState("").value
    val version = FirmwareParser.parse(versionString)

    // The eco and sleep switches only show the flags passed in and report changes through the
    // callbacks, so the caller must update those flags for the switches to move.
    if (watch.watchType.shouldDisplayEcoMode(version)) {
        LabeledTextCard(stringResource(R.string.WatchSettingScreen_Label_EcoMode), ecoModeEnabled, onCheckedChange = onEcoModeChanged)
        HorizontalDivider(color = AppTheme.colors().divider())
    }

    if (watch.watchType.shouldDisplaySleepMode(version)) {
        LabeledTextCard(stringResource(R.string.WatchSettingScreen_Label_sleepMode), sleepModeEnabled, onCheckedChange = onSleepModeChanged)
        HorizontalDivider(color = AppTheme.colors().divider())
    }

    textLeftRight(
        labelText = stringResource(R.string.WatchSettingScreen_Label_AlertsSounds),
        valueText = "",
        arrowDrawable = arrowDrawable,
        onClick = onAlertsClick,
    )
    HorizontalDivider(color = AppTheme.colors().divider())

    if (watch.watchType.hasSensors()) {
        textLeftRight(
            stringResource(R.string.WatchSettingScreen_Label_WatchSensors),
            "",
            arrowDrawable = arrowDrawable,
            onClick = onSensorsClick,
        )
        HorizontalDivider(color = AppTheme.colors().divider())
    }

    // The value is read from the ref's element at composition time, and changing that element
    // later does not by itself trigger recomposition.
    textLeftRight(
        labelText = stringResource(R.string.WatchSettingScreen_Label_LanguagesFonts),
        valueText = selectedLanguageName.element,
        textColor = languagesValueColor,
        arrowDrawable = arrowDrawable,
        onClick = onLanguagesClick,
    )
    HorizontalDivider(color = AppTheme.colors().divider())

    textLeftRight(
        labelText = stringResource(R.string.WatchSettingScreen_Label_CareServicing),
        valueText = "",
        drawable = painterResource(R.drawable.ic_care_and_servicing),
        arrowDrawable = arrowDrawable,
        onClick = { showCareServicingWebview(context, userManualUrl) },
    )
}
