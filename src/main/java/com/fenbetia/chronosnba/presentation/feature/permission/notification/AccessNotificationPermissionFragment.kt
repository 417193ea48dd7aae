package com.fenbetia.chronosnba.presentation.feature.permission.notification

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.jobs.e0_2
import app.permission.navigation.AccessNotificationContentLambda
import app.permission.navigation.AccessNotificationPermissionFragmentBase
import app.permission.navigation.AccessNotificationPermissionLambda
import app.permission.navigation.ActionAccessNotificationToContactPermission
import app.permission.navigation.ActionAccessNotificationToPhoneCallPermission
import app.permission.navigation.PermissionResultCallback
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * Asks the user to give the app notification access (the notification listener), which lets the
 * watch show the phone's notifications. In the first watch onboarding the chain goes on to the
 * contacts (or, when contacts are already readable, the incoming-calls) screen.
 */
class AccessNotificationPermissionFragment : AccessNotificationPermissionFragmentBase() {

    override val screenName: String = "permission_notification_access_screen"
    override val navigationName: String = "AccessNotificationPermissionFragment"

    /** Keys the scaffold that hosts this screen. */
    val screenKey: String get() = navigationName

    /** Same argument keys as the actions that lead here put in their bundle. */
    val isFirstWatchOnboarding: Boolean get() = arguments?.getBoolean("isFirstWatchOnboarding") ?: false
    val isNavigatingFromDashboard: Boolean get() = arguments?.getBoolean("isNavigatingFromDashboard") ?: false

    /** The system settings screen gives no result; checkPermission reads the state on return (onResume). */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultCallback(this, 0) as ActivityResultCallback<ActivityResult>,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            id = R.id.accessNotificationPermissionFragment
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent { AccessNotificationContentLambda(this@AccessNotificationPermissionFragment, 1).invoke() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { firebaseAnalyticsRepository.logScreenView(screenName) }
    }

    override fun onResume() {
        super.onResume()
        // Back from the system's listener settings (or access given meanwhile): go on once it is granted.
        checkPermission()
    }

    @Composable
    fun Content() {
        AppTheme.PermissionScreen(
            titleRes = R.string.PermissionNotificationAccessScreen_Title,
            descriptionRes = R.string.PermissionNotificationAccessScreen_Description,
            buttonTextRes = R.string.PermissionNotificationAccessScreen_Btn_EnableAccess,
            illustration = {},
            onSkipActionRequested = AccessNotificationPermissionLambda(this, 0),
            onEnableActionRequested = AccessNotificationPermissionLambda(this, 1),
        )
    }

    fun isGranted(): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(requireContext()).contains(requireContext().packageName)

    /** Runs when the user comes back from the system settings: granted access closes the screen. */
    fun checkPermission() {
        if (isGranted()) {
            closeScreen()
        }
    }

    /** In the first watch onboarding, goes on to the next permission; anywhere else, goes back. */
    fun closeScreen() {
        // The result callback and onResume can both get here; only the first leaves the screen.
        if (e0_2.G(this).currentDestination?.id != R.id.accessNotificationPermissionFragment) return
        AppTheme.safeNavigate {
            if (isFirstWatchOnboarding) {
                val contactsGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                e0_2.G(this).navigate(
                    if (contactsGranted) {
                        ActionAccessNotificationToPhoneCallPermission(isNavigatingFromDashboard)
                    } else {
                        ActionAccessNotificationToContactPermission(isNavigatingFromDashboard)
                    }
                )
            } else {
                AccessNotificationPermissionLambda(this, 2).invoke()
            }
        }
    }
}
