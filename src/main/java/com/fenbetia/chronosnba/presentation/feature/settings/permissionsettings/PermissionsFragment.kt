/*
 * Shows the phone permissions the app relies on as a Compose list inside a fragment, and keeps
 * that list current. refreshPermissionStates asks the system about each permission and writes the
 * results into the MutableState flags held by the view model's permission state. The composables
 * remember those same flag objects, so each write recomposes the row that reads it. A refresh runs
 * once about a second after creation and again on every resume. Each row shows allowed or denied
 * with an icon and colour, and a warning line appears under the list while showWarning is true.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.permissionsettings

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenbetia.chronosnba.services.NotificationService
import com.tissotwatches.smartwatch.solar.R
import dagger.hilt.android.AndroidEntryPoint
import header.ScreenHeader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.permissions.GoToAppSettingsRef
import app.permissions.HiltFragment
import permissionsui.PermissionStatus
import app.permissions.PermissionsUIState
import permissionutils.PermissionUtils
import section.SettingsSection
import settingsitem.SettingsItem
import theme.appColors
import theme.appTypography

/**
 * Marked as a Hilt entry point so Hilt can inject its dependencies, including the view model's.
 */
@AndroidEntryPoint
class PermissionsFragment : HiltFragment(){

    /**
     * Scoped to this fragment by viewModels(). Its permissionState is both what the screen draws
     * and what refreshPermissionStates writes into.
     */
    internal val viewModel: PermissionsViewModel by viewModels()

    /**
     * Resolved on first use, which is the first refresh. requireContext throws if the fragment is
     * not attached at that moment.
     */
    val powerManager by lazy {
        requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    /**
     * Constant identifiers that the HiltFragment base class requires, one pair per screen.
     */
    override val screenName: String = "setting_phone_permissions_screen"
    override val navigationName: String = "PermissionsFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first permission read runs about a second after creation. It runs in lifecycleScope,
        // so it is cancelled if the fragment is destroyed before then. After that, states are only
        // re-read on each resume, as when the user comes back from the app's system settings, which
        // a tap on an item opens.
        lifecycleScope.launch {
            refreshPermissionStatesDelayed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads every state each time the fragment resumes, so grants changed outside the app
        // show up without recreating the screen.
        refreshPermissionStates()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Builds the UI as a ComposeView instead of inflating a layout. The view fills its parent
        // and carries the fragment's id.
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view lifecycle.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            id = R.id.permissionSettingsFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // Passes the current permission state object. The screen reacts to changes by
                // reading that object's MutableState fields.
                PermissionsScreen(viewModel.permissionState.value)
            }
        }
    }

    /**
     * Lays out the header, the description and the permission list in one scrolling column, with
     * the warning row placed after the list.
     */
    @Composable
    fun PermissionsScreen(uiState: PermissionsUIState) {
        // Holds the UI state's warning flag itself, not a copy of its value
        val warningMessageState = remember {
            mutableStateOf(uiState.showWarning)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                // Back goes through the activity's back dispatcher, so any registered back
                // callbacks run first.
                ScreenHeader(
                    title = stringResource(R.string.SettingPhonePermissionsScreen_Title).uppercase(),
                    onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                )
                Spacer(
                    modifier = Modifier.height(20.dp)
                )
                Text(
                    text = stringResource(R.string.SettingPhonePermissionsScreen_Description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 15.dp),
                    color = appColors().secondaryText,
                    style = appTypography().body
                )
                PermissionGroup(uiState)
            }
            // Reads through both layers, so this check recomposes whenever refreshPermissionStates
            // writes showWarning.
            if(warningMessageState.value.value)
                Row(
                    modifier = Modifier
                        .padding(horizontal = 15.dp, vertical = 30.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_attention_note),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .padding(4.dp),
                        tint = appColors().alert
                    )
                    Text(
                        text = stringResource(R.string.SettingPhonePermissionsScreen_Label_AllowPhonePermissions),
                        color = appColors().alert,
                        style = appTypography().caption
                    )
                }
        }
    }

    @Composable
    fun PermissionGroup(viewState: PermissionsUIState) {
        // Each row remembers the MutableState object of its flag from the first composition.
        // Reading .value inside permissionItem then subscribes the row to later refresh writes.
        val bleState = remember {
            mutableStateOf(viewState.bluetooth)
        }

        val locationState = remember {
            mutableStateOf(viewState.location)
        }
        val locationReasonState = remember {
            mutableStateOf(viewState.locationReason)
        }
        val calendarState = remember {
            mutableStateOf(viewState.calendar)
        }
        val cameraState = remember {
            mutableStateOf(viewState.camera)
        }
        val photoGalleryState = remember {
            mutableStateOf(viewState.photoGallery)
        }
        // Read directly instead of remembered, so it follows whatever the passed state holds on
        // each composition.
        val showPhonePermission = viewState.showPhonePermission
        val notificationState = remember {
            mutableStateOf(viewState.postNotification)
        }
        val notificationListenerState = remember {
            mutableStateOf(viewState.accessNotification)
        }

        val batteryOptimisationState = remember {
            mutableStateOf(viewState.batteryOptimisation)
        }

        val contactState = remember {
            mutableStateOf(viewState.contact)
        }
        val callLogState = remember {
            mutableStateOf(viewState.phone)
        }

        val stringRes = stringResource(id = R.string.SettingPhonePermissionsScreen_GroupLabel_Permissions).uppercase()


        SettingsSection(title = stringRes, variant = 0) {
            permissionItem(
                permissionTitleState = bleState.value,
                permissionTitleStringRes = stringResource(R.string.SettingPhonePermissionsScreen_Label_Bluetooth)
            )
            permissionItem(
                permissionTitleState = locationState.value,
                permissionTitleStringRes = stringResource(R.string.SettingPhonePermissionsScreen_Label_Location),
                permissionErrorValueStringRes = locationReasonState.value.value
                    ?: stringResource(R.string.SettingPhonePermissionsScreen_Label_Denied)
            )
            permissionItem(
                permissionTitleState = calendarState.value,
                permissionTitleStringRes = stringResource(R.string.SettingPhonePermissionsScreen_Label_Calendar)
            )
            permissionItem(
                permissionTitleState = cameraState.value,
                permissionTitleStringRes = stringResource(R.string.SettingPhonePermissionsScreen_Label_Camera)
            )
            permissionItem(
                permissionTitleState = notificationState.value,
                permissionTitleStringRes = stringResource(R.string.SettingPhonePermissionsScreen_Label_Notifications)
            )
            permissionItem(
                permissionTitleState = notificationListenerState.value,
                permissionTitleStringRes = stringResource(R.string.SettingPhonePermissionsScreen_Label_NotificationAccess)
            )
            permissionItem(
                permissionTitleState = batteryOptimisationState.value,
                permissionTitleStringRes = stringResource(R.string.SettingPhonePermissionsScreen_Label_BatteryOptimisation)
            )
            permissionItem(
                permissionTitleState = photoGalleryState.value,
                permissionTitleStringRes = stringResource(R.string.SettingPhonePermissionsScreen_Label_PhotoGallery)
            )
            permissionItem(
                permissionTitleState = contactState.value,
                permissionTitleStringRes = stringResource(R.string.SettingPhonePermissionsScreen_Label_Contacts)
            )
            // The phone row appears only when the state asks for it.
            if (showPhonePermission) {
                permissionItem(
                    permissionTitleState = callLogState.value,
                    permissionTitleStringRes = stringResource(R.string.SettingPhonePermissionsScreen_Label_Phone)
                )
            }
        }
    }

    /**
     * Draws one row. When the flag is true it shows a check icon in the success colour with the
     * allowed label; otherwise it shows an attention icon in the alert colour with the error
     * label. Both branches share the background and the tap action, and the default action is a
     * GoToAppSettingsRef built with this fragment. The default labels resolve inside the
     * composition because stringResource is composable.
     */
    @Composable
    fun permissionItem(
        permissionTitleState : MutableState<Boolean>,
        permissionTitleStringRes: String,
        permissionValueStringRes: String = stringResource(R.string.SettingPhonePermissionsScreen_Label_Allowed),
        permissionErrorValueStringRes : String = stringResource(R.string.SettingPhonePermissionsScreen_Label_Denied),
        onTapRequest: () -> Unit = GoToAppSettingsRef(this)
    ){
        if (permissionTitleState.value) {
            SettingsItem(
                permissionTitleStringRes,
                PermissionStatus(
                    painterResource(R.drawable.ic_loader_check),
                    appColors().success,
                    permissionValueStringRes
                ),
                Modifier.background(appColors().itemBackground, RectangleShape),
                {
                    onTapRequest.invoke()
                }
            )
        } else {
            SettingsItem(
                permissionTitleStringRes,
                PermissionStatus(
                    painterResource(R.drawable.ic_attention_note),
                    appColors().alert,
                    permissionErrorValueStringRes
                ),
                Modifier.background(appColors().itemBackground, RectangleShape),
                {
                    onTapRequest.invoke()
                }
            )
        }
    }

    /**
     * Must be called from a coroutine. The 1000 ms wait suspends instead of blocking the main
     * thread.
     */
    internal suspend fun refreshPermissionStatesDelayed() {
        delay(1000)
        refreshPermissionStates()
    }

    /**
     * Must run while the fragment is attached, since requireActivity and requireContext throw
     * otherwise. Each call overwrites every flag except bluetooth below Android 12 (S), which
     * keeps its previous value.
     */
    internal fun refreshPermissionStates() {
        // Works on whichever state object the view model holds right now. Each assignment below
        // goes into one of that object's MutableState fields.
        with(viewModel.permissionState.value) {
            val shouldShowWarning = false

            // Bluetooth permissions
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                bluetooth.value = hasPermissions(PermissionUtils.BLUETOOTH_PERMISSIONS)
            }
            val locationState = location
            // Cleared first so that a reason from an earlier call cannot linger. On Q and above it
            // stays null when location is fully allowed.
            viewModel.permissionState.value.locationReason.value = null

            val hasBleFinePermission = PermissionUtils.hasPermission(requireActivity(), ACCESS_FINE_LOCATION)
            val hasBleCoarsePermission = PermissionUtils.hasPermission(requireActivity(), ACCESS_COARSE_LOCATION)
            val isLocationAllowed: Boolean
            // From Android 10 (Q), background location is a separate grant, so full access also
            // requires it.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val hasBackgroundPermission = PermissionUtils.hasPermission(requireActivity(), ACCESS_BACKGROUND_LOCATION)
                val hasBackgroundPermissionShouldShowRational = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), ACCESS_BACKGROUND_LOCATION)
                val hasPreciseFinePermissionShouldShowRational = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), ACCESS_FINE_LOCATION)
                val hasPreciseCoarsePermissionShouldShowRational = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), ACCESS_COARSE_LOCATION)
                // Allowed only when fine, coarse and background are all granted and the system
                // reports no pending rationale for any of them. A true rationale flag counts
                // against the grant.
                isLocationAllowed = hasBleFinePermission && hasBleCoarsePermission && hasBackgroundPermission &&
                    !hasBackgroundPermissionShouldShowRational && !hasPreciseFinePermissionShouldShowRational &&
                    !hasPreciseCoarsePermissionShouldShowRational
                if (!isLocationAllowed) {
                    // Example: coarse granted, background not granted with its rationale true, and
                    // coarse rationale false gives the while-using-the-app label, whatever the
                    // fine state is.
                    val isWhileUsingTheApp = hasBleCoarsePermission && !hasBackgroundPermission &&
                        hasBackgroundPermissionShouldShowRational && !hasPreciseCoarsePermissionShouldShowRational
                    // Example: coarse and background granted but fine denied gives the
                    // precise-location-missing label. When neither case matches, the plain denied
                    // label is used.
                    val isPreciseLocationMissing = !hasBleFinePermission && hasBleCoarsePermission && hasBackgroundPermission
                    viewModel.permissionState.value.locationReason.value = if (isWhileUsingTheApp) {
                        getString(R.string.Common_Label_LocationStatusWhileUsingTheApp)
                    } else if (isPreciseLocationMissing) {
                        getString(R.string.SettingPhonePermissionsScreen_Label_PreciseLocationMissing)
                    } else {
                        getString(R.string.SettingPhonePermissionsScreen_Label_Denied)
                    }
                }

            } else {
                // Before Q there is no background grant, so fine plus coarse is enough.
                isLocationAllowed = hasBleFinePermission && hasBleCoarsePermission
                // A reason is set here even when location is allowed; the row only shows it while
                // the flag is false. If neither permission is granted the reason is denied; if
                // only one is granted it is precise location missing.
                viewModel.permissionState.value.locationReason.value = if (!hasBleFinePermission && !hasBleCoarsePermission) {
                    getString(R.string.SettingPhonePermissionsScreen_Label_Denied)
                } else {
                    getString(R.string.SettingPhonePermissionsScreen_Label_PreciseLocationMissing)
                }
            }

            locationState.value = isLocationAllowed


            calendar.value = hasPermissions(PermissionUtils.CALENDAR_PERMISSIONS)
            // Camera
            camera.value = PermissionUtils.hasPermission(
                requireActivity(),
                CAMERA
            )
            // Photo
            val storagePermissionStr = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                READ_MEDIA_IMAGES
            } else {
                READ_EXTERNAL_STORAGE
            }
            // Android 13 (TIRAMISU) and above check READ_MEDIA_IMAGES, while lower versions check
            // READ_EXTERNAL_STORAGE.
            photoGallery.value = hasPermissions(arrayOf(storagePermissionStr))
            // POST_NOTIFICATIONS is a runtime permission only from Android 13. On earlier
            // versions, the app-level notifications-enabled switch is used instead.
            postNotification.value = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                PermissionUtils.hasPermission(
                    requireContext(),
                    POST_NOTIFICATIONS
                )
            } else {
                NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            }
            // Read through NotificationService instead of a runtime permission check.
            accessNotification.value = NotificationService.isNotificationListenerEnabled(requireContext())
            // True when the system exempts this app's package from battery optimisation.
            batteryOptimisation.value = powerManager.isIgnoringBatteryOptimizations(requireActivity().packageName)
            contact.value = PermissionUtils.hasPermission(
                requireActivity(),
                READ_CONTACTS
            )
            phone.value = hasPermissions(PermissionUtils.PHONE_PERMISSIONS)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                showWarning.value = bluetooth.value.not()
            }
            // The final value is true when any tracked flag is false. Bluetooth only counts on
            // Android 12 and above, matching the versions where it is refreshed. Example:
            // everything granted except the camera gives true.
            showWarning.value = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S && bluetooth.value.not()) ||
                location.value.not() || calendar.value.not() || camera.value.not() || photoGallery.value.not() ||
                postNotification.value.not() || accessNotification.value.not() || batteryOptimisation.value.not() ||
                contact.value.not() || phone.value.not() || shouldShowWarning
        }
    }

    /**
     * Checks a group of permissions against the hosting activity. requireActivity throws if the
     * fragment is detached.
     */
    private fun hasPermissions(permissions: Array<String>): Boolean =
        PermissionUtils.hasPermissions(requireActivity(), permissions)

}
