/*
 * Click handler for a settings item, chosen by the position index given when it is built. When
 * invoked, it reads the fragment's viewModel and branches on that index. Items 0 to 2 depend on
 * connectivity and emit an online-required or app-settings event when offline. Item 3 syncs only
 * if launchWithContext returns true. Items 4 and 5 submit changes or sign out, and any other index
 * dismisses and refreshes settings.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import android.content.Intent
import com.fenbetia.chronosnba.data.remote.network.enumeration.Host
import com.tissotwatches.smartwatch.solar.R
import hosts.resolveHost
import theme.AppTheme

class SettingsItemClickHandler(
    private val index: Int,
    private val fragment: UserSettingsFragment,
    private val navigate: (UserSettingsEvent) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        val viewModel = fragment.viewModel
        when(index) {
            0 -> {
                if (viewModel.networkAvailability.isOnline) {
                    // A null host becomes an empty string.
                    var uri =
                        resolveHost(viewModel.authRepository.preferences, Host.USER_PORTAL_HOST)
                            ?: ""
                    if (uri.isNotEmpty()) {
                        // The scheme is added only to a non-empty host. An unresolved host
                        // therefore leaves uri empty, and no activity is started.
                        uri = "${app.jobs.ApiConstants.apiScheme}://$uri"
                    }
                    if (uri.isNotEmpty()) {
                        // parseUri turns the scheme-prefixed string into an Intent, which the
                        // hosting activity then starts.
                        val intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
                        fragment.requireActivity().startActivity(intent)
                    }
                } else {
                    navigate(NoArgUserSettingsEvent.onOnlineRequired)
                }
            }
            1 -> {
                if (viewModel.networkAvailability.isOnline) {
                    navigate(NoArgUserSettingsEvent.onOpenGallery)
                } else {
                    // Unlike items 0 and 2, this item sends users to app settings when offline,
                    // not to the online-required message.
                    navigate(NoArgUserSettingsEvent.onOpenAppSettings)
                }
            }
            2 -> {
                if (viewModel.networkAvailability.isOnline) {
                    val intent = viewModel.intentFactory.create(R.string.Common_Label_ChangePassword)
                    fragment.requireActivity().startActivity(intent)
                } else {
                    navigate(NoArgUserSettingsEvent.onOnlineRequired)
                }
            }
            3 -> {
                // Sync starts before onConfirm is emitted. A false result skips the sync and emits
                // onCancel instead.
                if (viewModel.launchWithContext()) {
                    viewModel.startSync()
                    navigate(NoArgUserSettingsEvent.onConfirm)
                } else {
                    navigate(NoArgUserSettingsEvent.onCancel)
                }
            }
            4 -> {
                // Changes are submitted before the dismiss event is sent.
                viewModel.submitChanges()
                navigate(NoArgUserSettingsEvent.onDismiss)
            }
            5 -> {
                // Here the dismiss event goes out first, and sign-out then runs with the host
                // activity as context.
                navigate(NoArgUserSettingsEvent.onDismiss)
                val context = fragment.requireActivity()
                AppTheme.signOut(context)
            }
            else -> {
                // This is the fallback for any index above 5 or below 0.
                navigate(NoArgUserSettingsEvent.onDismiss)
                viewModel.refreshSettings()
            }
        }
    }

}
