/*
 * Turns a tap on a main settings entry into its action, with one entry fixed per instance at
 * construction. Most indices build an action-only direction and run a NavigateAction through
 * AppTheme.runAction. Two open website URLs from string resources with a view intent, two resolve
 * legal document links in a coroutine, one goes through ActionThunk, and one logs a pairing event
 * before navigating.
 */
package app.mainsettings.ui

import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import alarm.ActionThunk
import theme.AppTheme
import com.fenbetia.chronosnba.data.remote.network.enumeration.WebSiteUrlType
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.launch

/** Handles a tap on a main settings entry; [caseIndex] selects the entry. */
class SettingsClickHandler(
    private val fragment: MainSettingsFragment,
    private val caseIndex: Int,
) : () -> Unit {

    /**
     * This lets the handler stand in for a no-argument click callback, and each call repeats the
     * whole action.
     */
    override fun invoke() {
        handleClick()
    }

    fun handleClick() {
        when (caseIndex) {
            0 -> {
                val action = ActionOnlyNavDirections(R.id.action_mainSettingsFragment_to_unitsFormatsFragment)
                AppTheme.runAction(NavigateAction(fragment, action, 0))
            }

            1 -> {
                val action = ActionOnlyNavDirections(R.id.action_mainSettingsFragment_to_notificationsFragment)
                AppTheme.runAction(NavigateAction(fragment, action, 1))
            }

            2 -> {
                val action = ActionOnlyNavDirections(R.id.action_mainSettingsFragment_to_appearanceFragment)
                AppTheme.runAction(NavigateAction(fragment, action, 2))
            }

            3 -> {
                val action = ActionOnlyNavDirections(R.id.action_mainSettingsFragment_to_permissionSettingsFragment)
                // The index passed here differs from this case's index, but NavigateAction sends
                // every index to the same navigate call, so only the action decides the
                // destination.
                AppTheme.runAction(NavigateAction(fragment, action, 5))
            }

            4 -> {
                // Customer care: opens website.
                val customerCare = fragment.getString(
                    WebSiteUrlType.CUSTOMER_CARE.stringRes
                )
                // An implicit view intent lets the system pick the app that handles the parsed
                // URI.
                val intent = Intent(Intent.ACTION_VIEW).also {
                    it.data = Uri.parse(customerCare)
                }
                fragment.startActivity(intent)
            }

            5 -> {
                val report = fragment.findNavController()
                val action = ActionOnlyNavDirections(R.id.action_mainSettingsFragment_to_report_an_issue_fragment)
                // Unlike the other navigation cases, this one looks up the nav controller at click
                // time and hands it, with the action, to ActionThunk.
                AppTheme.runAction(ActionThunk(report, action, 19))
            }

            6 -> {
                // Brand website.
                val websiteUrl = fragment.getString(
                    WebSiteUrlType.FENBETIA.stringRes
                )
                val intent = Intent(Intent.ACTION_VIEW).also {
                    it.data = Uri.parse(websiteUrl)
                }
                fragment.startActivity(intent)
            }

            7 -> {
                // Privacy policy: resolves the link and opens it with OpenLinkLambda.
                val viewModel = fragment.viewModel
                // The context is taken before the launch so the coroutine holds the context rather
                // than calling back into the fragment. requireContext throws if the fragment is
                // not attached when the entry is tapped.
                val context = fragment.requireContext()

                CoroutineScope(viewModel.coroutineScope).launch {
                    privacyPolicyLauncher(viewModel, context)
                }
            }

            8 -> {
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()

                CoroutineScope(viewModel.coroutineScope).launch {
                    termsOfUseLauncher(viewModel, context)
                }
            }

            9 -> {
                val action = ActionOnlyNavDirections(R.id.action_mainSettingsFragment_to_licenseFragment)
                AppTheme.runAction(NavigateAction(fragment, action, 4))
            }

            10 -> {
                val viewModel = fragment.viewModel
                // The event is recorded before navigation is requested, and the source screen is
                // its only property.
                val trackProperties = mapOf("coming_from_screen" to "watch_settings")

                viewModel.watchRepository.trackEvent("watch_pairing_initiated", trackProperties)
                val action = ActionMainSettingsFragmentToPairingNavGraph()
                AppTheme.runAction(NavigateAction(fragment, action, 6))
            }

            else -> {
                // Default: navigate to user settings
                val action = ActionOnlyNavDirections(R.id.action_mainSettingsFragment_to_userSettingsFragment)
                // Any index outside 0..10, such as 11 or -1, falls through to this branch.
                AppTheme.runAction(NavigateAction(fragment, action, 3))
            }
        }
    }
}
