/*
 * Shows the "configuring" step of pairing a watch and leaves the screen when pairing fails. The
 * view model's failure state is the main signal. In onViewCreated, flags and state from the watch
 * being paired trigger the view model's refreshState or one of the continuations. In onResume, a
 * collector watches the view model's changeView. A failed state pops the back stack, and ready or
 * DFU states are handed to LordaLorAction with the root ComposeView. The UI itself is one
 * composable: title, description and a looping animation.
 */
package com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.tissotwatches.smartwatch.solar.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import app.lordalor.ConfigurationLordaLorFragmentArgs
import app.lordalor.ConfigurationLordaLorFragmentBase
import app.lordalor.ChangeViewToFailed
import app.lordalor.ChangeViewToDfu
import app.lordalor.ChangeViewToReady
import app.lordalor.LordaLorAction
import app.lordalor.firmwareCheckContinuation
import app.lordalor.pairingCompletionContinuation
import app.ble.device.WatchDevice
import app.device.WatchSession
import com.fenbetia.tissotble.FenbetiaDevice
import theme.appColors
import theme.appTypography

@AndroidEntryPoint
class ConfigurationLordaLorFragment : ConfigurationLordaLorFragmentBase() {

    override val navigationName: String = "ConfigurationLordaLorFragment"

    override val screenName: String = "pair_watch_configuring_screen"

    /**
     * Scoped to this fragment, so the lifecycle observers below and the onResume collector share
     * one instance and one uiState.
     */
    val viewModel: ConfigurationWatchViewModel by viewModels()

    private val args: ConfigurationLordaLorFragmentArgs by navArgs()

    /**
     * Holds the current onResume collector, so the next onResume can cancel it before it starts
     * another.
     */
    private var resumeJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            // onResume casts requireView() to ComposeView, so the root returned here must stay a
            // ComposeView.
            id = R.id.configurationLordaLor
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            setContent {
                ConfigurationContent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every onResume replaces the previous collector with a new one in the view's lifecycleScope.
        // The collector stays alive until the next onResume or until the view is destroyed.
        resumeJob?.cancel()
        resumeJob = viewLifecycleOwner.lifecycleScope.launch {
            // snapshotFlow emits the current changeView first, then again each time a different
            // value is written to uiState. A state that is already failed on resume pops the
            // screen at once.
            snapshotFlow { viewModel.uiState.value.changeView }
                .collect { stateUI ->
                    if (stateUI == ChangeViewToFailed.INSTANCE) {
                        findNavController().popBackStack()
                    }
                    // The ready and DFU branches pass the fragment and the state to LordaLorAction
                    // in opposite argument orders, so they call different constructors.
                    if (stateUI is ChangeViewToReady) LordaLorAction(this@ConfigurationLordaLorFragment, stateUI, requireView() as ComposeView).invoke()
                    if (stateUI is ChangeViewToDfu) LordaLorAction(stateUI, this@ConfigurationLordaLorFragment, requireView() as ComposeView).invoke()
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lifecycleOwner = viewLifecycleOwner
        // Watch the device being paired, if the manager already knows it
        val device = viewModel.watchManager.allWatches.value
            .firstOrNull { it.serialNumber == viewModel.args.watchId }
        if (device != null) {
            // flowWithLifecycle stops collecting while the view is below STARTED and restarts it
            // after, so events only act on a visible screen. Only true values pass the filter.
            // refreshState then removes the device and sets the failed state, which the onResume
            // collector turns into popBackStack.
            device.syncFailed
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .filter { it }
                .onEach { viewModel.refreshState(device) }
                .launchIn(lifecycleOwner.lifecycleScope)
            device.firmwareCheckFailed
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .filter { it }
                .onEach { viewModel.refreshState(device) }
                .launchIn(lifecycleOwner.lifecycleScope)
            device.batteryTooLow
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .filter { it }
                .onEach { viewModel.refreshState(device) }
                .launchIn(lifecycleOwner.lifecycleScope)
            // connectionLost has no filter, so every emission, whatever its value, calls
            // refreshState.
            device.connectionLost
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .onEach { viewModel.refreshState(device) }
                .launchIn(lifecycleOwner.lifecycleScope)
            // Ready for the app (authenticated and registered on its first connection): the pairing succeeded; its firmware
            // is checked (ready or DFU) unless the developer menu skips the firmware compatibility check.
            device.observeState()
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .filter { it == FenbetiaDevice.DeviceState.READY_FOR_APP }
                .onEach {
                    // Both casts throw ClassCastException if the matched watch is not a
                    // WatchSession wrapping a WatchDevice.
                    val watch = (device as WatchSession).device as WatchDevice
                    val skipped = developerModeRepository.isFirmwareCompatibilitySkipped()
                    // Each continuation is called with the flag it was chosen by, so
                    // pairingCompletionContinuation always receives true and
                    // firmwareCheckContinuation always receives false.
                    if (skipped) pairingCompletionContinuation(watch, viewModel, skipped) else firmwareCheckContinuation(watch, viewModel, skipped)
                }
                .launchIn(lifecycleOwner.lifecycleScope)
        }
    }

    @Composable
    fun ConfigurationContent() {

        // Read during composition, so a theme change recomposes the screen and switches to the
        // other animation file.
        val isDarkTheme = isSystemInDarkTheme()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(appColors().background)
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .padding(top = 125.dp),
                    text = stringResource(id = R.string.PairWatchConfiguringScreen_Title)
                        .uppercase(Locale.ROOT),
                    color = appColors().primaryText,
                    textAlign = TextAlign.Center,
                    style = appTypography().title
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .padding(top = 50.dp),
                    text = stringResource(id = R.string.PairWatchConfiguringScreen_Description),
                    color = appColors().primaryText,
                    textAlign = TextAlign.Center,
                    style = appTypography().body
                )

                val liveAnimationRes = if (isDarkTheme) R.raw.onboarding_config_dark
                    else R.raw.onboarding_config_light

                // The composition loads asynchronously and is null until ready, so the animation
                // area stays empty for that first frame or so.
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(liveAnimationRes)
                )

                LottieAnimation(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(30.dp),
                    composition = composition,
                    iterations = LottieConstants.IterateForever,
                    alignment = Alignment.Center
                )
            }
        }
    }
}
