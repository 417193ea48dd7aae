package com.fenbetia.chronosnba.presentation.feature.permission.notification

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import app.permission.navigation.PermissionResultCallback
import app.permission.navigation.PostNotificationContentLambda
import app.permission.navigation.PostNotificationPermissionFragmentArgs
import app.permission.navigation.PostNotificationPermissionFragmentBase
import app.permission.navigation.PostNotificationPermissionLambda
import app.permission.navigation.PostNotificationScreenCoroutine
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * Asks for the permission to post notifications (Android 13 and later). Within the first watch
 * onboarding the chain goes on to the notification-access screen; otherwise the screen closes.
 */
class PostNotificationPermissionFragment : PostNotificationPermissionFragmentBase() {

    override val screenName: String = "permission_notification_screen"
    override val navigationName: String = "PostNotificationPermissionFragment"

    /** Keys the scaffold that hosts this screen. */
    val screenKey: String get() = navigationName

    val args by navArgs<PostNotificationPermissionFragmentArgs>()

    /**
     * Registered while the fragment is created, as registerForActivityResult requires. A grant goes
     * through checkPermission; a refusal opens the app's settings (PermissionResultCallback case 1).
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultCallback(this, 1) as ActivityResultCallback<Boolean>,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            id = R.id.postNotificationPermissionFragment
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent { PostNotificationContentLambda(this@PostNotificationPermissionFragment, 1).invoke() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { PostNotificationScreenCoroutine(this@PostNotificationPermissionFragment).start() }
    }

    override fun onResume() {
        super.onResume()
        // Granted outside this screen (or not needed below Android 13): go on at once.
        if (isGranted()) {
            checkPermission()
        }
    }

    @Composable
    fun Content() {
        AppTheme.PermissionScreen(
            titleRes = R.string.PermissionNotificationScreen_Title,
            descriptionRes = R.string.PermissionNotificationScreen_Description,
            buttonTextRes = R.string.PermissionNotificationScreen_Btn_EnableNotifications,
            illustration = {},
            onSkipActionRequested = PostNotificationPermissionLambda(this, 0),
            onEnableActionRequested = PostNotificationPermissionLambda(this, 1),
        )
    }

    /** From Android 13 the runtime permission (as the permissions settings screen reads it), and the app's notifications on. */
    fun isGranted(): Boolean =
        Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED &&
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

    /** Called once the user granted the permission: leaves the screen the way closeScreen does. */
    fun checkPermission() {
        if (isGranted()) {
            closeScreen()
        }
    }

    /** In the first watch onboarding, goes on to notification access; anywhere else, goes back. */
    fun closeScreen() {
        // The result callback and onResume can both get here; only the first leaves the screen.
        if (findNavController().currentDestination?.id != R.id.postNotificationPermissionFragment) return
        AppTheme.safeNavigate {
            if (args.isFirstWatchOnboarding) {
                PostNotificationPermissionLambda(this, 2).invoke()
            } else {
                PostNotificationPermissionLambda(this, 3).invoke()
            }
        }
    }
}
