package com.fenbetia.chronosnba.presentation.feature.permission.location

import app.internal.asComposable
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mapbox.common.location.compat.CallbackDispatcher
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.launch
import locationpermission.ActionLocationPermissionToAccessNotification
import locationpermission.ActionLocationPermissionToPostNotification
import locationpermission.HiltLocationPermissionFragment
import locationpermission.LocationPermissionAction
import locationpermission.LocationPermissionContent
import locationpermission.LocationPermissionFragmentArgs
import locationpermission.TrackLocationScreenCoroutine
import theme.AppTheme

/**
 * Asks for the location permission the watch's activities use (the phone's GPS). With
 * backgroundLocation the screen asks for the always-active location, which only the app's system
 * settings can grant.
 */
class LocationPermissionFragment : HiltLocationPermissionFragment() {

    /** What the screen shows: whether it asks for the always-active (background) location. */
    data class State(val alwaysActive: Boolean)

    override val screenName: String = "permission_location_screen"
    override val navigationName: String = "LocationPermissionFragment"

    val args by navArgs<LocationPermissionFragmentArgs>()

    val state: State get() = State(args.backgroundLocation)

    val snackbarHostState = SnackbarHostState()

    /** The foreground location pair; background location is asked for in the settings. */
    val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        CallbackDispatcher(this, 29) as ActivityResultCallback<Map<String, Boolean>>,
    )

    /** The scaffold's snackbar host. */
    fun screenStyle(): SnackbarHostState = snackbarHostState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            id = R.id.locationPermissionFragment
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent { ScreenBody() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { TrackLocationScreenCoroutine(this@LocationPermissionFragment).invoke() }
    }

    override fun onResume() {
        super.onResume()
        // Granted in the system settings: go on when the user comes back.
        if (isGranted()) {
            skip()
        }
    }

    @Composable
    private fun ScreenBody() {
        LocationPermissionContent(this, 1).invoke(androidx.compose.runtime.currentComposer, 0)
    }

    /** The screen body, called with an explicit composer by the screen's content lambdas. */
    fun Content(alwaysActive: Boolean, composer: Composer, changed: Int) {
        asComposable<(Boolean, Composer, Int) -> Unit>(contentBody).invoke(alwaysActive, composer, changed and 0xe)
    }

    private val contentBody: @Composable (Boolean) -> Unit = { alwaysActive ->
        AppTheme.PermissionScreen(
            titleRes = if (alwaysActive) R.string.PermissionAlwaysActiveLocationScreen_Title else R.string.PermissionLocationScreen_Title,
            descriptionRes = if (alwaysActive) R.string.PermissionAlwaysActiveLocationScreen_Description else R.string.PermissionLocationScreen_Description,
            buttonTextRes = if (alwaysActive) R.string.PermissionAlwaysActiveLocationScreen_Btn_OpenSettings else R.string.PermissionLocationScreen_Btn_EnableLocation,
            illustration = {},
            onSkipActionRequested = LocationPermissionAction(this, 0),
            onEnableActionRequested = LocationPermissionAction(this, 1),
        )
    }

    fun isGranted(): Boolean {
        val context = requireContext()
        val foreground = permissions.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!state.alwaysActive || Build.VERSION.SDK_INT < 29) return foreground
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /** The result of the permission request: a grant moves on, a refusal keeps the screen. */
    fun onPermissionResult() {
        if (isGranted()) {
            skip()
        }
    }

    /**
     * Leaves the screen. In the first watch onboarding the chain goes on to the notification
     * permissions (post-notification on Android 13 and later, else notification access).
     */
    fun skip() {
        // The result callback and onResume can both get here; only the first leaves the screen.
        if (findNavController().currentDestination?.id != R.id.locationPermissionFragment) return
        AppTheme.safeNavigate {
            if (args.isFirstWatchOnboarding) {
                findNavController().navigate(
                    if (Build.VERSION.SDK_INT >= 33) {
                        ActionLocationPermissionToPostNotification(args.isNavigatingFromDashboard)
                    } else {
                        ActionLocationPermissionToAccessNotification(args.isNavigatingFromDashboard)
                    }
                )
            } else {
                findNavController().popBackStack()
            }
        }
    }
}
