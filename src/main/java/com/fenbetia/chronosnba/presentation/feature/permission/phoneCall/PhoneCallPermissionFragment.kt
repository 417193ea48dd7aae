/*
 * Shows the incoming-calls permission screen as Compose content inside a fragment and decides when
 * to leave it. The enable button asks for WatchUtils.phonePermissions. The screen is left when
 * every requested permission is granted, when the user skips, or on resume if the permissions are
 * already held. All three paths go through requestCallPermissionIfNeeded, which uses the
 * navigation arguments to choose between going on to battery optimisation and popping back.
 */
package com.fenbetia.chronosnba.presentation.feature.permission.phoneCall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.phonecall.ActionPhoneCallToBatteryOptimisation
import com.tissotwatches.smartwatch.solar.R
import app.phonecall.PhoneCallPermissionFragmentArgs
import app.phonecall.PhoneCallPermissionFragmentBase
import theme.AppTheme
import app.watch.support.WatchUtils

class PhoneCallPermissionFragment :
    PhoneCallPermissionFragmentBase() {

    override val screenName = "permission_incoming_calls_screen"
    override val navigationName = "PhoneCallPermissionFragment"
    /**
     * Holds this destination's navigation arguments, not a view model: isFirstWatchOnboarding
     * picks the exit route and isNavigatingFromDashboard is passed on to the next screen.
     */
    val viewModel by navArgs<PhoneCallPermissionFragmentArgs>()

    /**
     * Any denial keeps the user on the screen. An empty result map passes the all check, because
     * all is true on an empty collection, so the screen is left.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            requestCallPermissionIfNeeded()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the view is detached from the window.
        val wrapper = ComposeView(requireContext())
            .apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // This is the same resource id that requestCallPermissionIfNeeded compares with
                // the current navigation destination.
                id = R.id.phoneCallPermissionFragment
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setContent {
                    renderContent()
                }
            }
        return wrapper
    }

    override fun onResume() {
        super.onResume()
        // If the permissions were granted elsewhere, for example in system settings, returning
        // here leaves the screen without a tap.
        if (WatchUtils.hasAllPermissions(requireActivity(), WatchUtils.phonePermissions)) {
            requestCallPermissionIfNeeded()
        }
    }

    @Composable
    fun renderContent() {
        AppTheme.PermissionScreen(
            titleRes = R.string.PermissionIncomingCallsScreen_Title,
            descriptionRes = R.string.PermissionIncomingCallsScreen_Description,
            buttonTextRes = R.string.PermissionIncomingCallsScreen_Btn_EnablerIncomingCalls,
            illustration = {},
            onSkipActionRequested = { requestCallPermissionIfNeeded() },
            onEnableActionRequested = { permissionLauncher.launch(WatchUtils.phonePermissions) }
        )
    }

    fun requestCallPermissionIfNeeded() {
        // The result callback and onResume can both get here; only the first leaves the screen.
        if (findNavController().currentDestination?.id != R.id.phoneCallPermissionFragment) return
        // During first watch onboarding the flow moves forward to battery optimisation; otherwise
        // it returns to the previous screen.
        if (viewModel.isFirstWatchOnboarding) {
            AppTheme.safeNavigate { findNavController().navigate(ActionPhoneCallToBatteryOptimisation(viewModel.isNavigatingFromDashboard)) }
        } else {
            AppTheme.safeNavigate { findNavController().popBackStack() }
        }
    }
}
