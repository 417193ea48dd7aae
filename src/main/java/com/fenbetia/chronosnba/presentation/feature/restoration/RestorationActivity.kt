/*
 * Runs the account-restoration screen. onCreate sets the Compose content and starts collectors for
 * lifecycle and restoration events. It then asks the view model for a forced-update check and
 * starts the restore. When finishEvent emits, the activity opens the main activity and finishes,
 * which is the only exit shown, since back presses are swallowed. renderScreen draws a title, a
 * description and a centred indicator from RestorationState, plus two pop-ups driven by flags in
 * RestorationUiState.
 */
package com.fenbetia.chronosnba.presentation.feature.restoration

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.login.ActivityInjector
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.tissotwatches.smartwatch.solar.R
import app.ui.screens.ScreenComposables
import helpers.ComposeHelpers
import kotlinx.coroutines.launch
import app.restoration.RestorationUiState
import app.restoration.LifecycleStateCollector
import app.restoration.RestorationEventCollector
import app.restoration.RestorationRootContent
import app.settings.sync.WatchServices
import theme.AppTheme

class RestorationActivity : ActivityInjector(6) {

    /**
     * After a configuration change onCreate runs again on the same view model, so startRestore and
     * checkForForceUpdates are called again.
     */
    val viewModel: RestorationViewModel by viewModels()
    override fun getScreenName(): String = "backend_account_restoration_screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen and its action button, in the app's theme.
        setContent(content = ya.a_2.C(RestorationRootContent(this, 1), true, -1420329711) as @Composable () -> Unit)
        // The appearance the user chose applies while the screen is resumed; the backend's answer on
        // this version shows the mandatory-update pop-up.
        lifecycleScope.launch(block = LifecycleStateCollector(this))
        lifecycleScope.launch(block = RestorationEventCollector(viewModel))
        // This runs in the view model's scope rather than the activity's, so the check is not
        // cancelled when the activity is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.checkForForceUpdates()
        }
        viewModel.startRestore()
        // Each emission opens the main activity with a null argument and finishes this one; the
        // collection stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.finishEvent.collect { WatchServices.startMainActivity(this@RestorationActivity, null); finish() }
        }
        // Because the callback is registered with this activity as lifecycle owner, it is active
        // while the activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are consumed without leaving the screen
                }
            })
    }

    /**
     * run exposes state and the pop-up flags directly. The pop-ups are emitted after the Column,
     * so they draw over it.
     */
    @Composable
    fun renderScreen(
        uiState: RestorationUiState
    ) = uiState.run {
        Column(
            modifier = androidx.compose.foundation.layout.a_2.l(
                Modifier
                    .fillMaxSize()
                    .background(color = AppTheme.colors.backgroundColor)
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            renderStatusTitle(state = state)
            renderStatusDescription(state = state)
            // The three indicators are layered in one Box, and each is visible for a single state,
            // so at most one shows. For example, PROGRESS shows the loader, while UNKNOWN shows
            // none.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp),
                contentAlignment = Alignment.Center
            ) {
                renderLoader(state = state)
                renderSuccessIcon(state = state)
                renderErrorIcon(state = state)
            }
        }

        // Dismissing this pop-up reports back through onPopUpDismissed.
        if (uiState.shouldShowMandatoryUpdatePopUp) {
            ComposeHelpers.OutdatedVersionAlert(
                onVersionPopUpDimissed =
                { viewModel.onPopUpDismissed() },
                onUpdateNowGoToPlayStore =
                { viewModel.checkForForceUpdates() }
            )
        }
        // This alert has a single action, which calls redirectToAppStore.
        if (uiState.shouldShowErrorWhileOpeningStorePopUp) {
            ComposeHelpers.MandatoryRedirectAlert(onRedirectToAppStore = {
                viewModel.redirectToAppStore()
            })
        }
    }

    @Composable
    fun renderStatusTitle(state: RestorationState) {
        // The remembered holder survives recomposition, but the when below overwrites it on every
        // call, so the text always follows the current state. For example, ERROR gives
        // Title_Failed.
        val status = remember { mutableStateOf(R.string.BackEndAccountRestorationScreen_Title_Restoring) }
        when (state) {
            // UNKNOWN shares the restoring text, so the screen reads as restoring before any real
            // state arrives.
            RestorationState.UNKNOWN,
            RestorationState.PROGRESS -> status.value =
                R.string.BackEndAccountRestorationScreen_Title_Restoring
            RestorationState.SUCCESS -> status.value =
                R.string.BackEndAccountRestorationScreen_Title_Success
            RestorationState.ERROR -> status.value =
                R.string.BackEndAccountRestorationScreen_Title_Failed
        }
        // Kotlin's uppercase() is locale-invariant, so language-specific casing rules are not
        // applied to the title.
        stringResource(status.value).also {
            Text(
                it.uppercase(),
                Modifier
                    .fillMaxWidth()
                    .padding(top = 130.dp),
                color = AppTheme.colors.textColor,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title
            )
        }

    }

    @Composable
    fun renderStatusDescription(state: RestorationState) {
        val status = remember { mutableStateOf(
            R.string.BackEndAccountRestorationScreen_Title_Restoring
        ) }
        // Uses the same state mapping as the title but with the description strings, no
        // uppercasing and no title style.
        when (state) {
            RestorationState.UNKNOWN,
            RestorationState.PROGRESS -> status.value =
                R.string.BackEndAccountRestorationScreen_Description_Restoring
            RestorationState.SUCCESS -> status.value =
                R.string.BackEndAccountRestorationScreen_Description_Success
            RestorationState.ERROR -> status.value =
                R.string.BackEndAccountRestorationScreen_Description_Failed
        }
        stringResource(status.value).also {
            Text(
                it, androidx.compose.foundation.layout.d.h(Modifier.padding(top = 50.dp)),
                color = AppTheme.colors.textColor,
                textAlign = TextAlign.Center
            )
        }

    }

    @Composable
    fun renderLoader(state: RestorationState) {
        // The initial true is replaced on the first call, so the loader is visible only in
        // PROGRESS.
        val showAnimation = remember { mutableStateOf(true) }
        showAnimation.value = state == RestorationState.PROGRESS
        // The composition's value is null until the raw resource has been parsed.
        val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loader))
        val progress = animateLottieCompositionAsState(
            composition.value,
            iterations = LottieConstants.IterateForever
        )
        // Fades in when the state enters PROGRESS and fades out when it leaves.
        AnimatedVisibility(showAnimation.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            LottieAnimation(composition.value, { progress.value })
        }
    }

    @Composable
    fun renderSuccessIcon(state: RestorationState) {
        val showAnimation = remember { mutableStateOf(false) }
        // Visible only in SUCCESS; the content description labels the icon for accessibility
        // services.
        showAnimation.value = state == RestorationState.SUCCESS
        AnimatedVisibility(showAnimation.value,
            modifier = androidx.compose.foundation.layout.d.t(
                androidx.compose.foundation.layout.d.i(Modifier, 168.dp),
                168.dp
            ).padding(top = 25.dp),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_action_success),
                contentDescription = "check circle",
                tint = AppTheme.colors.primaryColor
            )
        }
    }
    @Composable
    fun renderErrorIcon(state: RestorationState) {
        val showAnimation = remember { mutableStateOf(false) }
        // Visible only in ERROR, mirroring the success icon.
        showAnimation.value = state == RestorationState.ERROR
        AnimatedVisibility(showAnimation.value,
            modifier = androidx.compose.foundation.layout.d.t(
                androidx.compose.foundation.layout.d.i(Modifier, 168.dp),
                168.dp
            ).padding(top = 25.dp),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_action_error),
                contentDescription = "wifi error icon",
                tint = AppTheme.colors.primaryColor
            )
        }
    }

    /**
     * The button is enabled in every state except PROGRESS. Its label is TryAgain for ERROR and
     * Continue otherwise, so UNKNOWN gives an enabled Continue button. The bottom-arranged,
     * full-size Column places the button 40dp above the bottom edge.
     */
    @Composable
    fun renderActionButton(
        state: RestorationState
    ) {
        val btnEnabled = remember { mutableStateOf(false) }
        val isError = remember { mutableStateOf(false) }
        btnEnabled.value = state != RestorationState.PROGRESS
        isError.value = state == RestorationState.ERROR
        val text: Int = when (isError.value) {
            true -> R.string.BackEndAccountRestorationScreen_Btn_TryAgain
            else -> R.string.BackEndAccountRestorationScreen_Btn_Continue
        }
        Column(
            modifier = androidx.compose.foundation.layout.a_2.l(
                Modifier
                    .fillMaxSize()
                    .padding(bottom = 40.dp)
            ),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                ScreenComposables.createCustomButton(
                    background = androidx.lifecycle.b1_2.e(AppTheme.colors.primaryColor),
                    buttonText = stringResource(text).uppercase(),
                    textColor = Color.White,
                    customModifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        ),
                    enabled = btnEnabled.value
                ) {
                    // Clearing isError only lasts until the next recomposition, which sets it
                    // again from state. While the state stays ERROR, the label therefore returns
                    // to TryAgain.
                    isError.value = false
                    viewModel.checkForForceUpdates()
                }
            }
        }
    }
}
