/*
 * Runs the companion-device search that lets the user pick a watch, and reports its outcome to the
 * activity-wide connection view model. A search marks the view model as searching, schedules a
 * refresh task 20 s later on a shared timer, and asks the companion device manager to associate,
 * through the executor-based API from Android 13 and the handler-based one before it. The platform
 * returns a chooser through a callback, which is launched with an activity-result launcher. The
 * scanning flag is set once that chooser launches and cleared when its result arrives or the
 * search stops; stopSearching uses it to decide whether to send a cancellation intent.
 */
package app.connection

import android.companion.CompanionDeviceManager
import android.content.Context
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel
import com.fenbetia.chronosnba.presentation.feature.connection.SearchingState
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.util.Timer
import app.logging.TogLogger
import app.ui.screens.ScreenComposables
import app.sync7.DelayedTaskRunner

abstract class ConnectionFragment : HiltFragment() {
    /**
     * Scoped to the activity, so the same view model instance is shared with the other fragments
     * of that activity.
     */
    val connectionViewModel: ConnectionViewModel by activityViewModels()
    /**
     * Set only after the chooser launch succeeds, and cleared on the chooser's result and in
     * stopSearching.
     */
    @JvmField var scanning: Boolean = false

    /**
     * Set in onCreate; a search started before that throws UninitializedPropertyAccessException.
     */
    private lateinit var companionManager: CompanionDeviceManager
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        startDeviceSearch()
    }
    /**
     * The search is retried once the Bluetooth enable request returns, whatever its result code.
     */
    private val enableLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        startDeviceSearch()
    }
    private val cancelLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
    }
    /**
     * Callback for the Android 13+ associate call; the pending-association intent sender is the
     * device chooser to show.
     */
    private val associationCallback = object : CompanionDeviceManager.Callback() {
        override fun onAssociationPending(intent: IntentSender) {
            startAssociationIntent(intent)
        }

        override fun onFailure(error: CharSequence?) {
            onAssociationFailure(error)
        }
    }
    /**
     * Callback for the pre-Android 13 associate call, which reports the chooser through
     * onDeviceFound instead.
     */
    private val legacyAssociationCallback = object : CompanionDeviceManager.Callback() {
        override fun onDeviceFound(chooserLauncher: android.content.IntentSender) {
            startAssociationIntent(chooserLauncher)
        }

        override fun onFailure(error: CharSequence?) {
            onAssociationFailure(error)
        }
    }
    private val associationLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        // Cleared before the result is handed on, so a later stopSearching sends no cancellation
        // for a chooser that has already closed.
        scanning = false
        ActivityResultHandler(this, 2).onActivityResult(it) // the watch the user picked is connected
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        companionManager = requireContext().getSystemService(Context.COMPANION_DEVICE_SERVICE) as CompanionDeviceManager
    }

    /** Starts the watch search (see startDeviceSearch), for callers outside the fragment. */
    fun searchForDevice() = startDeviceSearch()

    /** Asks the user to turn Bluetooth on; the search starts when the request returns. */
    fun requestBluetoothEnable(intent: android.content.Intent) = enableLauncher.launch(intent)

    protected fun startDeviceSearch() {
        TogLogger.debug(TogPrivacy.N, "searchForDevice")
        val deviceFilter =
                    buildAssociationRequest(true)
        val searching = SearchingState.SEARCHING
        // While the state is already SEARCHING, nothing is emitted, scheduled or associated, so
        // repeat calls do not start a second association.
        if (connectionViewModel.searchingState.value != searching) {
            TogLogger.debug(TogPrivacy.N, "startAssociation")
            connectionViewModel.searchingStateFlow.tryEmit(searching)
            // Restart the companion refresh timer (20 s)
            connectionViewModel.scanTask?.cancel()
            val refreshTask = DelayedTaskRunner(connectionViewModel, 1)
            connectionViewModel.scanTask = refreshTask
            refreshTimer.schedule(refreshTask, 20000L)
            TogLogger.track(TogPrivacy.N, "ONBTU_PHONE_START_SCANNING")

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                TogLogger.debug(TogPrivacy.N, "associate")
                companionManager.associate(
                    deviceFilter,
                    { executor ->
                        executor.run()
                    },
                    associationCallback
                )
            } else {
                TogLogger.debug(TogPrivacy.N, "associate legacy")
                // A null handler leaves the choice of callback thread to the platform's default.
                companionManager.associate(deviceFilter, legacyAssociationCallback, null)
            }
        }
    }

    private fun onAssociationFailure(error: CharSequence?) {
        // The chooser is stopped before the view model ends the association; a null error is
        // logged as null.
        stopSearching()
        connectionViewModel.endAssociation(true)
        TogLogger.error(TogPrivacy.N, "onFailure FAILURE $error")
        TogLogger.track(TogPrivacy.N, "ONBTU_PHONE_START_SCANNING Failure: $error")
    }

    private fun startAssociationIntent(intentSender: IntentSender) {
        try {
            val request = IntentSenderRequest.Builder(intentSender).build()
            TogLogger.track(TogPrivacy.N, "ONBTU_CONNECT")
            try {
                associationLauncher.launch(request)
                // Reached only when launch does not throw, so a failed launch leaves scanning
                // false.
                scanning = true
            } catch (e: IllegalStateException) {
                TogLogger.error(TogPrivacy.N, "Error while starting association. ${e.message}", e)
            }
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    override val screenName: String? = null

    protected fun stopSearching() {
        // The cancellation intent exists only from Android 14; older versions cancel nothing, but
        // the flag is still reset below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            TogLogger.debug(TogPrivacy.N, "stopSearching - starting (scanning=$scanning)")
            // Only stop scanning if we are scanning !
            companionManager.buildAssociationCancellationIntent()?.let { intentSender ->
                if (scanning) {
                    val intentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
                    try {
                        cancelLauncher.launch(intentSenderRequest)
                    } catch (e: IllegalStateException) {
                        TogLogger.error(TogPrivacy.N, "Error while stop association. ${e.message}", e)
                    }
                }
            }
        } else {
            TogLogger.debug(TogPrivacy.N, "stopSearching - not available - ignored")
        }
        // Reset on every path, including when no cancellation was sent.
        scanning = false
    }

    companion object {
        /**
         * Runs its tasks on a daemon thread and is shared by all instances of the class, so a
         * scheduled refresh outlives any single fragment.
         */
        private val refreshTimer = Timer("CompanionManagerRefresh", true)

        /** Entry points of the companion-device callback, which holds the fragment as its host. */
        @JvmStatic
        fun startAssociationIntent(fragment: ConnectionFragment, intentSender: IntentSender) =
            fragment.startAssociationIntent(intentSender)

        @JvmStatic
        fun onAssociationFailure(fragment: ConnectionFragment, error: CharSequence?) =
            fragment.onAssociationFailure(error)
    }
}
