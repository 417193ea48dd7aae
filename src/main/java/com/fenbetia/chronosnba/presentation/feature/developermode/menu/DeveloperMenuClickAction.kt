/*
 * Runs one developer-menu action, chosen by caseIndex, against the fragment it holds. The actions
 * add a fake watch, test notifications, start step jobs on the view model's scopes, or navigate to
 * other developer screens. Indexes above 16 clear the view model's event, which the certificate
 * dialogs rely on. Background jobs are only launched here: each toast appears at once, before its
 * job finishes, and no result comes back to the menu.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.device.FakeWatchDevice
import com.tissotwatches.smartwatch.solar.R
import ui.runSafely
import ui.pairing.FakeAppWatchWrapper
import fakewatch.FakeWatchNamePrefixTask
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import alarm.ActionThunk as NavigateAction
import app.watch.support.WatchUtils

internal class DeveloperMenuClickAction(
    private val fragment: DeveloperMenuFragment,
    private val caseIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> run {
                val fakeWatchManager = fragment.fakeWatchManager

                val activity = fragment.requireActivity()
                @Suppress("UNCHECKED_CAST")
                val watches = fakeWatchManager.wrappersByWatchId as LinkedHashMap<String, FakeAppWatchWrapper>
                // At most five fake watches are registered at a time
                if (watches.size < 5) {
                    // runBlocking holds the calling thread until the prefix task finishes; a null
                    // result becomes an empty prefix.
                    val suffix = runBlocking(block = FakeWatchNamePrefixTask(fakeWatchManager)) ?: ""
                    // Each color hex gets the prefix in front and is cut to 10 characters, so an
                    // 8-character prefix keeps only the first 2 hex characters; hexes that share
                    // those give equal names.
                    val fullNames = fakeWatchManager.colorHexes.map { (suffix + it).take(10) }
                    // First free name, or the first one when all are taken
                    val newName = fullNames.firstOrNull { it !in watches.keys } ?: fullNames[0]

                    val blePeripheral = FakeWatchDevice(newName)
                    // The color resource sits at the same position as the chosen name; indexOf
                    // returns the first match, so equal names all get the first color.
                    val color = fakeWatchManager.colorResIds[fullNames.indexOf(newName)] as Int

                    // When every name was taken, this overwrites the existing entry under the
                    // first name instead of adding one, so the map size stays the same.
                    watches[newName] = FakeAppWatchWrapper(blePeripheral)

                    fakeWatchManager.addWatchBubble(activity, newName, color)

                    // The watch list is read after the map change and pushed into watchesState, so
                    // observers see the new watch.
                    val fakeWatchesStateString = fakeWatchManager.watchList()
                    fakeWatchManager.watchesState.value = fakeWatchesStateString
                }
            }
            1 -> run {
                val context = fragment.requireContext()
                // Listener access is checked first; without it the user is only sent to settings,
                // and no notification is sent on this click.
                if (!NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)) {
                    // Open system settings for notification-listener access
                    fragment.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                } else {
                    val ctx = fragment.requireContext()
                    // POST_NOTIFICATIONS is requested at runtime only from API 33 (TIRAMISU);
                    // below that the test notification is sent at once.
                    if (!WatchUtils.hasPermission(ctx, Manifest.permission.POST_NOTIFICATIONS)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            fragment.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            fragment.viewModel.sendTestNotification()
                        }
                    } else {
                        fragment.viewModel.sendTestNotification()
                    }
                }
            }
            2 -> run {
                // Shows a notification carrying a fixed error text.
                fragment.viewModel.notificationBuilder.show("Wrong_Token_Test_Error_401")
            }
            3 -> run {
                val viewModel = fragment.viewModel
                // The job runs on backgroundScope; the toast below does not wait for it.
                viewModel.backgroundScope.launch { LoadFakeStepsCoroutine(viewModel)() }
                Toast.makeText(fragment.requireContext(), "Building fake steps...", Toast.LENGTH_LONG).show()
            }
            4 -> run {
                val viewModel = fragment.viewModel
                // Unlike the other step jobs, this one uses viewModelScope on the view model's IO
                // dispatcher, so it is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(viewModel.ioDispatcher) { logSteps(viewModel) }
                Toast.makeText(fragment.requireContext(), "Logging steps...", Toast.LENGTH_LONG).show()
            }
            5 -> run {
                val viewModel = fragment.viewModel
                viewModel.backgroundScope.launch(block = ResetWatchSyncDatesCoroutine(viewModel))
                Toast.makeText(fragment.requireContext(), "Last sync dates reset for all watches", Toast.LENGTH_LONG).show()
            }
            6 -> run {
                val viewModel = fragment.viewModel
                viewModel.backgroundScope.launch(block = ClearDataCoroutine(viewModel))
                Toast.makeText(fragment.requireContext(), "Steps reset on backend", Toast.LENGTH_LONG).show()
            }
            7 -> run {
                val viewModel = fragment.viewModel
                // The delete and the sync-date reset are two separate coroutines with no ordering
                // between them.
                viewModel.backgroundScope.launch(block = DeleteAllStepsCoroutine(viewModel))
                viewModel.backgroundScope.launch(block = ResetWatchSyncDatesCoroutine(viewModel))
                Toast.makeText(fragment.requireContext(), "Steps reset on phone", Toast.LENGTH_LONG).show()
            }
            8 -> run {
                // Indexes 8 to 15 each build an action-only direction from the developer menu and
                // hand it, with the nav controller and a fixed number, to NavigateAction, run
                // through runSafely.
                val navController = fragment.findNavController()
                val directions = ActionOnlyNavDirections(R.id.action_developperMenuFragment_to_meldaLorFragment)
                runSafely(NavigateAction(navController, directions, 9))
            }
            9 -> run {
                val navController = fragment.findNavController()
                val directions = ActionOnlyNavDirections(R.id.action_developperMenuFragment_to_customerServiceFragment)
                runSafely(NavigateAction(navController, directions, 7))
            }
            10 -> run {
                val navController = fragment.findNavController()
                val directions = ActionOnlyNavDirections(R.id.action_developperMenuFragment_to_miroRenFragment)
                runSafely(NavigateAction(navController, directions, 10))
            }
            11 -> run {
                val navController = fragment.findNavController()
                val directions = ActionOnlyNavDirections(R.id.action_developperMenuFragment_to_fakeNbaGameFragment)
                runSafely(NavigateAction(navController, directions, 8))
            }
            12 -> run {
                val navController = fragment.findNavController()
                val directions = ActionOnlyNavDirections(R.id.action_developperMenuFragment_to_certificateManagerFragment)
                runSafely(NavigateAction(navController, directions, 5))
            }
            13 -> run {
                val navController = fragment.findNavController()
                val directions = ActionOnlyNavDirections(R.id.action_developperMenuFragment_to_compatibilityCheckerFragment)
                runSafely(NavigateAction(navController, directions, 6))
            }
            14 -> run {
                val navController = fragment.findNavController()
                val directions = ActionOnlyNavDirections(R.id.action_developperMenuFragment_to_alleTroDevFragment)
                runSafely(NavigateAction(navController, directions, 4))
            }
            15 -> run {
                val navController = fragment.findNavController()
                val directions = ActionOnlyNavDirections(R.id.action_developperMenuFragment_to_logFilesFragment)
                runSafely(NavigateAction(navController, directions, 11))
            }
            16 -> run {
                // Goes through the activity's back dispatcher, so enabled back callbacks get the
                // press before the activity's default back handling.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> run {
                // DeveloperMenuPart sends indexes 17 to 22 here from the certificate dialogs' OK
                // buttons and dismissals.
                fragment.viewModel.clearEvent()
            }
        }
    }
}
