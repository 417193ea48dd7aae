/*
 * Hosts a customer-service developer screen that connects to one watch and drives its firmware
 * controls. The fragment builds a ComposeView, then either starts the association step straight
 * away or first asks the system to enable Bluetooth, with the result launcher handling what
 * follows. Association goes through CompanionDeviceManager, obtained in onCreate, with a callback
 * chosen by API level in the init block. Four result launchers are registered at construction,
 * each given its own handler index. The screen shows the selected watch's MAC address and DFU
 * controls once one is selected, or a search placeholder otherwise. onDestroy disconnects that
 * watch on the view model's scope.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.customerservice

import android.companion.CompanionDeviceManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.connection.CompanionDeviceCallback
import app.connection.buildAssociationRequest
import customerservice.AssociationCallback
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.tissotwatches.smartwatch.solar.R
import customerservice.CustomerServiceContent
import components.ScaffoldWithTitle
import app.device2.DfuDevModeUiState
import app.viewmodel.coroutines.FirmwareMetadata
import java.io.File
import kotlinx.coroutines.launch
import app.logging.TogLogger
import customerservice.CustomerServiceAction
import customerservice.HiltFragment as CustomerServiceFragmentBase
import customerservice.CustomerServiceResultHandler
import customerservice.CustomerServiceUiState
import app.bluetooth.isBluetoothEnabled
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import theme.colors
import theme.typography

class CustomerServiceFragment : CustomerServiceFragmentBase() {
    val viewModel by viewModels<CustomerServiceViewModel>()
    /**
     * Set in onCreate, so calling startDeviceAssociation before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var companionManager: CompanionDeviceManager
    /**
     * Assigned exactly once, in the init block, because its type depends on the running API level.
     */
    private val associationCallback: CompanionDeviceManager.Callback
    var deviceStore: FirmwareMetadata? = null
    var cacheFile: File? = null

    override val screenName: String? = null
    val logTag = "CustomerServiceFragment"
    override val navigationName: String get() = logTag

    @Composable
    fun ShowScreenContent(
        dfuState: DfuDevModeUiState,
        viewState: CustomerServiceUiState,
        onCheckClick: () -> Unit = {},
        onAssociateClick: () -> Unit = {},
        onResetClick: () -> Unit = {},
        onDeviceClick: () -> Unit = {},
    ) {
        // Collected from the selectedDevice extension flow, so the screen recomposes whenever the
        // view model selects or clears a watch.
        val device = viewState.selectedDevice.collectAsState().value
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 15.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ScaffoldWithTitle(
                title = "Customer Service",
                onBackClick = CustomerServiceAction(this@CustomerServiceFragment, 0)
            )
            Spacer(modifier = Modifier.height(20.dp))
            // With a watch selected, the column shows 20dp plus 20dp of spacing, its MAC address
            // and then the DFU controls. Without one, it shows only the search placeholder.
            if (device != null) {
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = device.macAddress,
                    color = colors.onSurface,
                    style = typography.body
                )
                // The trailing true makes the private overload always draw the DFU controls in
                // this branch.
                CustomerServiceContent(
                    dfuState,
                    onCheckClick,
                    onAssociateClick,
                    onResetClick,
                    onDeviceClick,
                    true
                )
            } else {
                ShowSearchField()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must already be attached to a context at this point, since the service
        // lookup goes through it.
        companionManager =
            context?.getSystemService(Context.COMPANION_DEVICE_SERVICE) as CompanionDeviceManager

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext())
            .apply {
                id = R.id.dfuDevModeFragment
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setContent {
                    // With its controls' actions: file picks, upload and the latest-firmware update.
                    customerservice.CustomerServiceContent(this@CustomerServiceFragment, 0)()
                }

            }
            .also {
                // Association needs Bluetooth on; otherwise the system's enable request goes first
                // (its result starts the association).
                if (isBluetoothEnabled(requireContext())) CustomerServiceAction(this, 1)() else thirdResultLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
    }

    /**
     * The DFU controls of the selected device (the same as the DFU developer screen's): DFU file
     * pick, metadata pick, upload and start, in that order. Shown only while [deviceSelected].
     */
    @Composable
    private fun CustomerServiceContent(
        dfuState: DfuDevModeUiState,
        onCheckClick: () -> Unit,
        onAssociateClick: () -> Unit,
        onResetClick: () -> Unit,
        onDeviceClick: () -> Unit,
        deviceSelected: Boolean,
    ) {
        // When this is false, nothing is drawn.
        if (deviceSelected) {
            com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.dfudevmode.DfuDevModeContent(
                dfuState, onCheckClick, onAssociateClick, onResetClick, onDeviceClick,
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val model = viewModel
        // This runs on the view model's own scope, built from scopeDispatcher rather than the
        // fragment lifecycle, so the disconnect is not cancelled with the fragment. Passing null
        // skips disconnect's early return, and the selected watch is cleared unless the repository
        // reports UnsupportedOperationException.
        model.scope.launch { model.disconnect(null) }
    }


    @Composable
    fun ShowSearchField() {

        Text("Search devices...", color = colors.onSurface, style = typography.body)
    }

    /**
     * The launchers are registered as property initializers during construction, which AndroidX
     * requires before the fragment is created. Each one uses the same handler type with its own
     * index from 0 to 3, and the first two back dfuFileLauncher and metadataFileLauncher.
     */
    private val firstResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CustomerServiceResultHandler(this, 0))

    private val secondResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CustomerServiceResultHandler(this, 1))

    /**
     * This launcher carries the Bluetooth enable request that onCreateView launches when Bluetooth
     * is off.
     */
    private val thirdResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CustomerServiceResultHandler(this, 2))

    @JvmField
    val fourthResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), CustomerServiceResultHandler(this, 3))
    /** The launcher that picks the DFU file. */
    val dfuFileLauncher: ActivityResultLauncher<Intent> get() = firstResultLauncher

    /** The launcher that picks the metadata (JSON) file. */
    val metadataFileLauncher: ActivityResultLauncher<Intent> get() = secondResultLauncher

    /**
     * Builds the request with buildAssociationRequest(false) and hands it to the system, with
     * results arriving on associationCallback. The null handler makes the callback run on the main
     * thread.
     */
    fun startDeviceAssociation() {
        TogLogger.d(TogPrivacy.N, "searchForDevice")
        val deviceFilter = buildAssociationRequest(false)
        val manager = companionManager
        TogLogger.d(TogPrivacy.N, "associate")
        manager.associate(deviceFilter, associationCallback, null)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
    /**
     * Below API 33 (TIRAMISU), the callback is CompanionDeviceCallback with index 2; from API 33
     * up, it is AssociationCallback. This block runs after every property initializer above it,
     * including the launchers.
     */
    init {
        associationCallback =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) CompanionDeviceCallback(this, 2) else AssociationCallback(this)
    }
}
