/*
 * Shows the watch password screen in Compose, with a status section and buttons that depend on
 * whether a password is enabled. onCreateView builds a ComposeView that reads passwordState and
 * renders renderPasswordScreen inside AppTheme. onViewCreated starts two coroutines in the view
 * lifecycle scope, one running observePasswordStatus and one running
 * WatchPasswordLifecycleLauncher, so both end when the view is destroyed. Each button builds a
 * WatchPasswordActionRunner from the fragment and a code, 1, 2 or 3, and invokes it at once.
 * WatchPasswordContent runs the same screen through an explicitly passed Composer.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.watch.password.InjectableFragment
import app.watch.password.WatchPasswordFragmentArgs
import app.watch.password.WatchPasswordUiState
import app.ui.components.AppButton
import app.ui.components.SettingsSection
import theme.AppTheme
import com.bumptech.glide.d
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.launch

class WatchPasswordFragment : InjectableFragment() {
    override val navigationName = "WatchPasswordFragment"
    override val screenName = "watch_setting_watch_password_screen"

    val viewModel by viewModels<WatchPasswordViewModel>()
    private val args by navArgs<WatchPasswordFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view detaches from the window, so it survives detach during fragment
            // transitions.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            id = R.id.languagesAndFontsFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // The state is read through .value and cast to WatchPasswordUiState; a value of
                // any other type throws ClassCastException during composition.
                val uiState = viewModel.passwordState.value as WatchPasswordUiState

                // renderPasswordScreen reads AppTheme.colors and AppTheme.typography, and here it
                // is composed inside the AppTheme wrapper.
                AppTheme {
                    renderPasswordScreen(uiState = uiState)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so observation stops with the view and starts again on the
        // next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observePasswordStatus()
        }

        // Kept in its own coroutine, so it runs alongside the first; in one launch it would wait
        // until observePasswordStatus returned, and never run if that suspends for the view's
        // lifetime.
        viewLifecycleOwner.lifecycleScope.launch {
            app.watch.password.WatchPasswordLifecycleLauncher(this@WatchPasswordFragment).launch()
        }
    }

    @Composable
    fun renderPasswordScreen(
        uiState: WatchPasswordUiState
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .navigationBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Screen header: title and back action
                d.z(
                    stringResource(id = R.string.WatchSettingWatchPasswordScreen_Title),
                    0,
                    { findNavController().navigateUp() },
                    currentComposer,
                    0,
                    2
                )
                Text(
                    text = stringResource(id = R.string.WatchSettingWatchPasswordScreen_Description),
                    modifier = Modifier.padding(top = 24.dp).align(Alignment.Start),
                    color = AppTheme.colors.textSecondary,
                    textAlign = TextAlign.Start,
                    style = AppTheme.typography.body
                )

                Box(modifier = Modifier.padding(top = 24.dp)) {
                    // The status content sits in a titled SettingsSection, with 40 passed as its
                    // second argument.
                    SettingsSection(stringResource(id = R.string.WatchSettingWatchPasswordScreen_GroupLabel_Status), 40) {
                        PasswordStatus(uiState)
                    }
                }
                // The weighted spacer takes all spare height in the Column, pushing the buttons to
                // the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f, fill = true))

                // With a password enabled, deactivate (code 1) and reset (code 2) are offered;
                // otherwise only activate (code 3).
                if (uiState.isPasswordEnabled) {
                    // The runner is created anew on each click, with this fragment and the action
                    // code, and called straight away.
                    AppButton(
                        stringResource(id = R.string.WatchSettingWatchPasswordScreen_Btn_DeactivatePassword).uppercase(),
                        AppTheme.colors.buttonPrimary,
                        Modifier.fillMaxWidth(),
                        onClick = { app.watch.password.WatchPasswordActionRunner(this@WatchPasswordFragment, 1)() }
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    AppButton(
                        stringResource(id = R.string.WatchSettingWatchPasswordScreen_Btn_ResetPassword).uppercase(),
                        AppTheme.colors.buttonSecondary,
                        Modifier.fillMaxWidth(),
                        onClick = { app.watch.password.WatchPasswordActionRunner(this@WatchPasswordFragment, 2)() }
                    )

                } else {
                    AppButton(
                        stringResource(id = R.string.WatchSettingWatchPasswordScreen_Btn_ActivatePassword).uppercase(),
                        AppTheme.colors.buttonPrimary,
                        Modifier.fillMaxWidth(),
                        onClick = { app.watch.password.WatchPasswordActionRunner(this@WatchPasswordFragment, 3)() }
                    )
                }

                // Keeps a 12dp gap between the last button and the navigation bar padding.
                Spacer(modifier = Modifier.height(12.dp))
            }
            // Drawn after the Column inside the same Box, so the overlay stacks on top of the
            // screen content.
            ScreenOverlay()
        }
    }

    /** renderPasswordScreen with an explicit Composer, for the screen content lambdas. */
    fun WatchPasswordContent(uiState: WatchPasswordUiState, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The composable lambda is cast to a plain function of Composer and Int and called with 0
        // as the changed flag, while the changed parameter goes unused.
        val content: @Composable () -> Unit = { renderPasswordScreen(uiState) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        /** The class's Compose stability flag, read by the screen's flow collectors. */
        @JvmField
        var stable: Int = 0
    }
}
