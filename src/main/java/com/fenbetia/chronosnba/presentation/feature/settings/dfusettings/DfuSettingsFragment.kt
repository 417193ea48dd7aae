/*
 * Shows the watch firmware screen and runs firmware update checks from it. onCreate starts loading
 * firmware info and follows navigation events from the view model. onCreateView composes the
 * screen, an alert chosen from the newFirmwareAvailability state, and a requesting overlay. A
 * check can be started by the button, or by onStart when the shouldStartDfu argument is set.
 * Either way it shows the overlay through onCheckFirmwarePopupVisible, which exists only once the
 * overlay has composed. observeEvents hides the overlay when the state leaves DefaultState, and
 * each alert button sets the state back to DefaultState to close the alert.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.dfusettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import components.AppButton as PrimaryButton
import buttons.TextLinkButton
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.tissotwatches.smartwatch.solar.R
import app.ui2.ButtonParam
import app.dfu2.DefaultState
import app.dfu2.DfuSettingUiState
import app.dfu2.DfuSettingsFragmentArgs
import app.dfu2.DfuSettingsFragmentBase
import app.dfu2.NewFirmwareMandatoryAvailableState
import app.dfu2.NewFirmwareOptionalAvailableState
import app.dfu2.NoFirmwareAvailableState
import dialogs.AlertDialogs
import components.SettingsGroup
import components.ScaffoldWithTitle as ScreenHeader
import kotlinx.coroutines.launch
import theme.appColors
import theme.appTypography

class DfuSettingsFragment : DfuSettingsFragmentBase() {

    /**
     * Also returned as navigationName, so the screen navigates under the class name.
     */
    private val logTag = "DfuSettingsFragment"

    val viewModel by viewModels<DfuSettingsViewModel>()
    val args by navArgs<DfuSettingsFragmentArgs>()

    override val screenName = "watch_setting_firmware_screen"
    override val navigationName: String? get() = logTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in the view model's scope, so loading is not cancelled when the fragment's
        // view is destroyed. It starts again on every onCreate.
        viewModel.viewModelScope.launch {
            viewModel.loadFirmwareInfo()
        }
        // Follows the way to the update screen that startFirmwareUpdate sends.
        lifecycleScope.launch {
            // This is tied to the fragment lifecycle rather than the view lifecycle, so navigation
            // events are followed from creation until the fragment is destroyed. Events that are
            // not NavDirections are ignored.
            viewModel.events.collect { if (it is NavDirections) findNavController().navigate(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view. That cancels the
            // LaunchedEffect in showFirmwareScreen and drops the overlay's remembered state.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            id = R.id.dfuSettingsFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                val uiState = viewModel.getUiState()
                showFirmwareScreen(
                    uiState = uiState,
                    checkFirmwareUpdate = {
                        viewModel.viewModelScope.launch(viewModel.dispatcher) {
                            viewModel.checkFirmwareUpdate()
                        }
                    },
                    isCustomFirmware = { viewModel.isCustomFirmware() }
                )
                // newFirmwareAvailability is read as a state flow, so a new value recomposes this
                // branch. An optional or mandatory update shows the same alert. DefaultState and
                // any other value show nothing. An alert stays composed until one of its buttons
                // resets the state.
                when (uiState.newFirmwareAvailability.collectAsState().value) {
                    NewFirmwareOptionalAvailableState.INSTANCE, NewFirmwareMandatoryAvailableState.INSTANCE -> showNewFirmwareAlert(uiState, viewModel.isCustomFirmware())
                    NoFirmwareAvailableState.INSTANCE -> showFirmwareUpToDateAlert()
                    else -> Unit
                }
                showRequestingOverlay()
            }
        }
    }

    /**
     * Assigned while showRequestingOverlay composes. Calling it before the first composition
     * throws, which is why onStart checks isInitialized.
     */
    lateinit var onCheckFirmwarePopupVisible: (Boolean) -> Unit

    // Set when the popup is asked for before the overlay has composed; the overlay starts visible then
    private var showPopupOnCompose = false

    // Holds the text shown in the requesting popup; the popup remembers this state object itself
    val requestingText = mutableStateOf("")

    override fun onStart() {
        super.onStart()

        // onStart runs on every start, so with this argument set, each return to the foreground
        // shows the overlay and runs a new check.
        if (args.shouldStartDfu) {
            requestingText.value = getString(R.string.Common_Label_RequestingFirmware)
            // The first onStart can come before the ComposeView has composed. In that case the
            // flag makes the overlay start out visible instead.
            if (::onCheckFirmwarePopupVisible.isInitialized) onCheckFirmwarePopupVisible.invoke(true) else showPopupOnCompose = true
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.checkFirmwareUpdate()
            }
        }
    }

    /**
     * Lays out the title, description, firmware version and action buttons. It also starts
     * observeEvents once for as long as this screen stays in the composition.
     */
    @Composable
    fun showFirmwareScreen(
        uiState: DfuSettingUiState,
        checkFirmwareUpdate: () -> Unit,
        isCustomFirmware: () -> Boolean
    ) {
        LaunchedEffect(true) {
            observeEvents(uiState)
        }

        Column(
            modifier = Modifier.fillMaxSize()
                .padding(horizontal = 15.dp)
                .padding(top = 15.dp)
        ) {
            Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                ScreenHeader(
                    title = stringResource(R.string.WatchSettingFirmwareScreen_Title).uppercase(),
                    onBackClick = { findNavController().popBackStack() }
                )

                Spacer(modifier = Modifier.height(20.dp))

                Text(
                    text = stringResource(R.string.WatchSettingFirmwareScreen_Description),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 15.dp),
                    color = appColors().primaryText,
                    style = appTypography().body
                )

                SettingsGroup(
                    title = stringResource(R.string.WatchSettingFirmwareScreen_GroupLabel_Version).uppercase()
                ) {
                    // Shows an empty string until fwVersion emits its first value.
                    Text(text = uiState.watch.value.fwVersion.collectAsState("").value)
                }
            }

            Column(modifier = Modifier.fillMaxWidth()) {
                // Enabled only while the watch reports CONNECTED. The initial value DISCONNECTED
                // keeps the button disabled until the connection flow emits.
                PrimaryButton(
                    text = stringResource(R.string.WatchSettingFirmwareScreen_Btn_CheckFirmwareUpdate).uppercase(),
                    color = appColors().primary,
                    modifier = Modifier.padding(vertical = 15.dp).fillMaxWidth(),
                    enabled = uiState.watch.value.connectionStateAppFlow
                        .collectAsState(ConnectionStateApp.DISCONNECTED).value == ConnectionStateApp.CONNECTED,
                    onClick = {
                        requestingText.value = getString(R.string.Common_Label_RequestingFirmware)
                        onCheckFirmwarePopupVisible.invoke(true)
                        checkFirmwareUpdate()
                    }
                )

                // isCustomFirmware is called on every recomposition. The link appears only when it
                // returns true.
                if (isCustomFirmware.invoke()) {
                    // Skips the availability check and starts an update with the custom flag set
                    // to true. The state is reset first so that no alert is shown meanwhile.
                    TextLinkButton(
                        text = "Dev mode".uppercase(),
                        onClick = {
                            uiState.newFirmwareAvailability.value = DefaultState.INSTANCE
                            viewModel.startFirmwareUpdate(true)
                        }
                    )
                }
            }
        }
    }

    /**
     * The confirm button resets the state, which removes this alert from the when in onCreateView,
     * then starts the update with the custom-firmware flag captured when the alert composed. Skip
     * only resets the state.
     */
    @Composable
    private fun showNewFirmwareAlert(uiState: DfuSettingUiState, isCustomFirmware: Boolean) {
        val title = getString(R.string.WatchSettingFirmwareScreen_Label_NewFirmwareAvailable)
        val confirmText = getString(R.string.WatchSettingFirmwareScreen_AlertBtn_UpdateNow).uppercase()
        val dismissText = getString(R.string.Common_Link_Skip)
        AlertDialogs.generic(title = title,
            confirm = ButtonParam(confirmText, null) {
                // Resetting before starting keeps the alert from staying on screen while the
                // update begins.
                uiState.newFirmwareAvailability.value = DefaultState.INSTANCE
                viewModel.startFirmwareUpdate(isCustomFirmware)
            },
            dismiss = ButtonParam(dismissText, h1.r_2(appColors().secondaryText.value.toLong())) {
                viewModel.getUiState().newFirmwareAvailability.value = DefaultState.INSTANCE
            })
    }

    /**
     * Its single OK button only resets the state, which removes the alert.
     */
    @Composable
    private fun showFirmwareUpToDateAlert() {
        val title = getString(R.string.WatchSettingFirmwareScreen_Label_FirmwareUpToDate)
        val confirmText = getString(R.string.Common_Alert_OK)
        AlertDialogs.generic(title = title, confirm = ButtonParam(confirmText, null) {
            viewModel.getUiState().newFirmwareAvailability.value = DefaultState.INSTANCE
        })
    }

    @Composable
    private fun showRequestingOverlay() {
        // The initial value comes from showPopupOnCompose. The flag is cleared the first time
        // remember computes, so later compositions start hidden unless onStart sets it again.
        val isVisible = remember { mutableStateOf(showPopupOnCompose).also { showPopupOnCompose = false } }
        // This wraps the fragment's requestingText state object, not a copy of it. Reading
        // .value.value in the popup therefore picks up every new text.
        val requestingTxt = remember { mutableStateOf(requestingText) }
        val setVisibility = remember(isVisible) {
            { value: Boolean ->
                isVisible.value = value
            }
        }
        // Reassigned on every composition, so the fragment always holds the setter for the
        // isVisible of the current composition.
        onCheckFirmwarePopupVisible = setVisibility
        if (isVisible.value) {
            // A black backdrop at 60% opacity covers the screen behind the popup.
            Box(
                modifier = Modifier.fillMaxSize()
                    .background(color = Color.Black.copy(alpha = 0.6f))
            ) {
                val onDismiss = remember(isVisible) {
                    { isVisible.value = false }
                }
                // A click outside does not dismiss the popup. Other dismiss requests, such as the
                // back button, hide it through onDismiss.
                Popup(
                    alignment = Alignment.Center,
                    onDismissRequest = onDismiss,
                    properties = PopupProperties(focusable = true, dismissOnClickOutside = false)
                ) {
                    Text(requestingTxt.value.value)
                }
            }
        }
    }

    // Resets the event state, then reacts to every following state; never returns
    private suspend fun observeEvents(uiState: DfuSettingUiState): Nothing {
        // The reset means the state flow starts collection at DefaultState, so a leftover result
        // from an earlier check does not hide the overlay or reopen an alert.
        uiState.newFirmwareAvailability.value = DefaultState.INSTANCE
        uiState.newFirmwareAvailability.collect { state ->
            if (state != DefaultState.INSTANCE) {
                // Any non-default state, whether an update is available or not, means the check
                // has answered, so the overlay is hidden. The matching alert comes from the when
                // in onCreateView.
                onCheckFirmwarePopupVisible.invoke(false)
            }
        }
    }

    /** Collects the firmware state for [uiState]: the same endless collection as observeEvents. */
    suspend fun collectFirmwareState(uiState: DfuSettingUiState): Nothing = observeEvents(uiState)

    companion object {
        /** [collectFirmwareState] on [fragment], in the static form the Java continuation calls. */
        @JvmStatic suspend fun collectFirmwareState(fragment: DfuSettingsFragment, uiState: DfuSettingUiState): Nothing =
            fragment.collectFirmwareState(uiState)
    }
}
