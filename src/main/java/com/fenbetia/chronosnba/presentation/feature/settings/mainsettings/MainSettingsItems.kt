package com.fenbetia.chronosnba.presentation.feature.settings.mainsettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.navigation.ActionOnlyNavDirections
import app.mainsettings.ui.NavigateAction
import app.mainsettings.ui.SettingsClickHandler
import app.mainsettings.ui.UserProfileHeaderContent
import com.tissotwatches.smartwatch.solar.R
import components.AppDivider
import components.ValueRow

// Rows of the main settings screen's groups. Each row is labelled, shows the arrow icon and hands
// its tap to SettingsClickHandler with the entry's index (see SettingsClickHandler.handleClick).

/**
 * Units and formats, notifications, appearance and phone permissions (entries 0 to 3), then the
 * app's version. [onClick] is told of a tap on the group's rows.
 */
@Composable
fun MainSettingsFragment.ConfigurationsItem(arrowIcon: Painter, onClick: () -> Unit) {
    val rows = listOf(
        R.string.SettingScreen_Label_UnitsFormats,
        R.string.SettingScreen_Label_Notifications,
        R.string.SettingScreen_Label_Appearance,
        R.string.SettingScreen_Label_PhonePermissions,
    )
    rows.forEachIndexed { index, label ->
        val handler = SettingsClickHandler(this, index)
        ValueRow(label = stringResource(id = label), value = "", icon = arrowIcon, onClick = {
            onClick()
            handler()
        })
        AppDivider()
    }
    // The connected apps (those flagged in the developer menu): no screen of the app names their way in either.
    ValueRow(label = stringResource(id = R.string.SettingBrireNoScreen_Title), value = "", icon = arrowIcon,
        onClick = NavigateAction(this, ActionOnlyNavDirections(R.id.welnoLiaListFragment), 8))
    AppDivider()
    // Only the part before the first '-' of the version name is kept, followed by the build.
    val version = "7.9.1-solar".split('-')[0] + "-3328-prod"
    // No screen of the app names the developer menu's way in: the app version row opens it.
    ValueRow(label = stringResource(id = R.string.SettingScreen_Label_AppVersion), value = version,
        onClick = NavigateAction(this, ActionOnlyNavDirections(R.id.developperMenuFragment), 7))
}

/**
 * Customer care (entry 4), report an issue (entry 5, only when reports can be sent) and the
 * brand's watches website (entry 6), with a divider between consecutive rows.
 */
@Composable
fun MainSettingsFragment.HelpCenterItems(arrowIcon: Painter, sendIssueReportEnable: Boolean) {
    ValueRow(
        label = stringResource(id = R.string.SettingScreen_Label_CustomerCare),
        value = "",
        icon = arrowIcon,
        onClick = SettingsClickHandler(this, 4),
    )
    AppDivider()
    if (sendIssueReportEnable) {
        ValueRow(
            label = stringResource(id = R.string.SettingScreen_Label_ReportAnIssue),
            value = "",
            icon = arrowIcon,
            onClick = SettingsClickHandler(this, 5),
        )
        AppDivider()
    }
    ValueRow(
        label = stringResource(id = R.string.SettingScreen_Label_DiscoverFenbetiaWatches),
        value = "",
        icon = arrowIcon,
        onClick = SettingsClickHandler(this, 6),
    )
}

/** Privacy notice, terms of use and licences (entries 7 to 9); no divider after the last. */
@Composable
fun MainSettingsFragment.LegalItems(arrowIcon: Painter) {
    ValueRow(
        label = stringResource(id = R.string.SettingScreen_Label_PrivacyNotice),
        value = "",
        icon = arrowIcon,
        onClick = SettingsClickHandler(this, 7),
    )
    AppDivider()
    ValueRow(
        label = stringResource(id = R.string.SettingScreen_Label_TermsOfUse),
        value = "",
        icon = arrowIcon,
        onClick = SettingsClickHandler(this, 8),
    )
    AppDivider()
    ValueRow(
        label = stringResource(id = R.string.SettingScreen_Label_Licenses),
        value = "",
        icon = arrowIcon,
        onClick = SettingsClickHandler(this, 9),
    )
}

/** The user's picture, name and contact detail at the top of the screen. */
@Composable
fun MainSettingsFragment.ProfileRow(profilePic: String) {
    UserProfileHeaderContent(this, profilePic, 0).renderProfile()
}

/** Opens the user account settings (SettingsClickHandler's default entry). */
fun MainSettingsFragment.navigateToUserAccount() {
    SettingsClickHandler(this, -1).invoke()
}
