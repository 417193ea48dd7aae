/*
 * Shows the notification settings screen as a Compose view inside a fragment. The view model is
 * loaded once when the fragment is created and refreshed on every resume, so returning from a
 * permission screen shows current values. The layout is a title bar that pops the back stack, a
 * description and a lazy list of setting items. Each item gets the permission gate, which chains
 * the post-notification permission screen and then the notification-access screen through fragment
 * result listeners before running the item's action.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.notifications

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.d.z
import com.fenbetia.chronosnba.services.NotificationService
import com.tissotwatches.smartwatch.solar.R
import java.util.Locale
import kotlinx.coroutines.launch
import app.notifications.ActionToAccessNotificationPermission
import app.notifications.ActionToPostNotificationPermission
import app.notifications.BaseHiltNotificationsFragment
import app.notifications.NotificationsUiState
import theme.appColors
import theme.appTypography
import ui.runSafely
import app.watch.support.WatchUtils

/**
 * Settings screen for notifications.
 */
class NotificationsFragment : BaseHiltNotificationsFragment() {

  /**
   * Makes sure the post-notification permission (Android 13+) and the notification access are
   * granted, opening the matching permission screen when one is missing, before running [onGranted].
   */
  internal fun requestNotificationPermission(onGranted: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      val hasPostPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || WatchUtils.hasPermission(
        requireContext(),
        "android.permission.POST_NOTIFICATIONS"
      )

      if (!hasPostPermission) {
        val action = ActionToPostNotificationPermission()

        // Any result from the post-permission screen restarts this method from the top, whatever
        // the bundle holds. If permission is now granted, it goes on to the access check. If it is
        // still missing, it navigates to the same screen again.
        setFragmentResultListener("REQUEST_KEY_PostNotificationPermissionFragment") { _, _ ->
          requestNotificationPermission(onGranted)
        }

        // The navigation call is wrapped in runSafely.
        runSafely { findNavController().navigate(action) }
        // Returning here makes the access check wait until the post-permission screen reports
        // back.
        return
      }
    }

    val hasAccessPermission = NotificationService.isEnabled(requireContext())

    if (!hasAccessPermission) {
      val action = ActionToAccessNotificationPermission()

      // Any result from the access screen calls onGranted directly, without checking access again.
      setFragmentResultListener("REQUEST_KEY_AccessNotificationPermissionFragment") { _, _ ->
        onGranted()
      }

      runSafely { findNavController().navigate(action) }
    } else {
      // With both permissions already present, the action runs at once and no screen opens.
      onGranted()
    }
  }

  /**
   * The view model is scoped to this fragment through viewModels().
   */
  internal val viewModel: NotificationsViewModel by viewModels()

  override val screenName = "setting_notifications_screen"

  override val navigationName = "NotificationsFragment"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This runs once per fragment instance, on creation.
    lifecycleScope.launch { viewModel.load() }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      setViewCompositionStrategy(n2_2.a)
      setId(R.id.notificationsFragment)
      // A value of -1 is MATCH_PARENT, so the Compose view fills its container in both directions.
      layoutParams = ViewGroup.LayoutParams(-1, -1)
      setContent {
        renderContent(viewModel.uiState)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, including the return from a permission screen.
    lifecycleScope.launch { viewModel.refresh() }
  }

  @Composable
  fun renderContent(uiState: NotificationsUiState) {
    val horizontalAlignment = Alignment.CenterHorizontally
    Column(
      modifier = Modifier.fillMaxSize().background(appColors().background),
      horizontalAlignment = horizontalAlignment
    ) {
      // Locale.ROOT makes the uppercase title the same on every device locale. The lambda closes
      // the screen by popping the back stack.
      z(stringResource(R.string.SettingNotificationsScreen_Title).uppercase(Locale.ROOT)) {
        findNavController().popBackStack()
      }
      Text(
        text = stringResource(R.string.SettingNotificationsScreen_Description),
        modifier = Modifier.padding(16.dp).fillMaxWidth(),
        color = appColors().secondaryText,
        textAlign = TextAlign.Start,
        style = appTypography().body
      )
      LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(15.dp),
        horizontalAlignment = horizontalAlignment
      ) {
        // The permission gate is passed as a function reference, so items can ask for permissions
        // before acting.
        notificationSettingItems(uiState, viewModel, ::requestNotificationPermission)
      }
    }
  }

}
