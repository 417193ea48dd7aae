/*
 * Composable callable that draws the permission rows of the settings screen. Each row is built by
 * PermissionsFragment.permissionItem, and a themed divider separates it from the next. Every
 * constructor state is a State that holds another State. invoke reads the outer value when it
 * recomposes and hands the inner State to the row. The Bluetooth row depends on the API level and
 * the contacts row on showContacts, so the number of rows can change.
 */
package app.permissions

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.fenbetia.chronosnba.presentation.feature.settings.permissionsettings.PermissionsFragment
import com.tissotwatches.smartwatch.solar.R
import androidx.compose.ui.res.stringResource
import app.database.ResultUtils
import theme.AppTheme

internal class PermissionsContent(
    private val fragment: PermissionsFragment,
    @JvmField val showContacts: Boolean,
    @JvmField val bluetoothState: State<State<Any?>>,
    @JvmField val locationState: State<State<Any?>>,
    @JvmField val locationBackgroundState: State<State<Any?>>,
    @JvmField val calendarState: State<State<Any?>>,
    @JvmField val cameraState: State<State<Any?>>,
    @JvmField val notificationsState: State<State<Any?>>,
    @JvmField val notificationAccessState: State<State<Any?>>,
    @JvmField val batteryState: State<State<Any?>>,
    @JvmField val storageState: State<State<Any?>>,
    @JvmField val contactsState: State<State<Any?>>,
    @JvmField val phoneState: State<State<Any?>>,
) {

    @Composable
    operator fun invoke() {
        val fragment = fragment
        // The Bluetooth row is drawn only on API level 31 and above, and its divider comes after
        // it. On older devices the list therefore starts at the location row with no leading
        // divider.
        if (Build.VERSION.SDK_INT >= 31) {
            PermissionsFragment.permissionItem(fragment, bluetoothState.value, stringResource(R.string.SettingPhonePermissionsScreen_Label_Bluetooth))
            ResultUtils.divider(color = AppTheme.colors().dividerColor)
        }
        val fragment2 = fragment
        val locationState = locationState.value
        // The location row's extra text comes from the inner background-location state, read as a
        // nullable String. When that value is null, the Denied label is shown.
        val locationBackgroundState = locationBackgroundState.value
        PermissionsFragment.permissionItem(fragment2, locationState, stringResource(R.string.SettingPhonePermissionsScreen_Label_Location),
            stringResource(R.string.SettingPhonePermissionsScreen_Label_AllowAllTheTime), locationBackgroundState.value as String? ?: stringResource(R.string.SettingPhonePermissionsScreen_Label_Denied))
        val fragment3 = fragment
        ResultUtils.divider(color = AppTheme.colors().dividerColor)
        PermissionsFragment.permissionItem(fragment3, calendarState.value, stringResource(R.string.SettingPhonePermissionsScreen_Label_Calendar))
        ResultUtils.divider(color = AppTheme.colors().dividerColor)
        PermissionsFragment.permissionItem(fragment3, cameraState.value, stringResource(R.string.SettingPhonePermissionsScreen_Label_Camera))
        ResultUtils.divider(color = AppTheme.colors().dividerColor)
        PermissionsFragment.permissionItem(fragment3, notificationsState.value, stringResource(R.string.SettingPhonePermissionsScreen_Label_Notifications))
        ResultUtils.divider(color = AppTheme.colors().dividerColor)
        // Only the notification-access row gets a click handler. SettingsLaunchAction kind 0 opens
        // the system notification listener settings.
        PermissionsFragment.permissionItem(fragment3, notificationAccessState.value, stringResource(R.string.SettingPhonePermissionsScreen_Label_AccessNotification),
            onClick = SettingsLaunchAction(fragment3, 0))
        ResultUtils.divider(color = AppTheme.colors().dividerColor)
        // The battery row passes the Unrestricted and Restricted labels as its two extra texts.
        PermissionsFragment.permissionItem(fragment3, batteryState.value, stringResource(R.string.PermissionBatteryOptimizationScreen_Title),
            stringResource(R.string.SettingPhonePermissionsScreen_Label_Unrestricted), stringResource(R.string.SettingPhonePermissionsScreen_Label_Restricted))
        ResultUtils.divider(color = AppTheme.colors().dividerColor)
        PermissionsFragment.permissionItem(fragment3, storageState.value, stringResource(R.string.SettingPhonePermissionsScreen_Label_Storage))
        // The contacts row and the divider before it appear only when showContacts is true. When
        // contacts are hidden, the phone row's own divider still separates it from storage.
        if (showContacts) {
            ResultUtils.divider(color = AppTheme.colors().dividerColor)
            PermissionsFragment.permissionItem(fragment3, contactsState.value, stringResource(R.string.SettingPhonePermissionsScreen_Label_Contacts))
        }
        ResultUtils.divider(color = AppTheme.colors().dividerColor)
        PermissionsFragment.permissionItem(fragment3, phoneState.value, stringResource(R.string.SettingPhonePermissionsScreen_Label_Phone))
    }
}
