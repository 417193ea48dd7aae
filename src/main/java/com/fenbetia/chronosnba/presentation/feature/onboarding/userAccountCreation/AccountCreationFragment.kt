/*
 * Shows the outcome of creating the user's account during onboarding as a Compose screen inside a
 * fragment, with one button that either retries or continues. All screen state sits in the view
 * model's accountCreationState: UnitParcelable is the failed screen, FlagParcelable is loading and
 * CountParcelable is the success screen. renderContent reads that state to pick the title, image
 * and button label, then hands the state back to onButtonClicked when the button is tapped.
 * onButtonClicked moves the state forward and starts the submission or the hand-off to the main
 * activity, while renderDialogs layers the cancel confirmation and the wait overlay on top.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding.userAccountCreation

import accountcreation.BaseHiltFragment
import accountcreation.BaseParcelable
import accountcreation.CountParcelable
import accountcreation.FlagParcelable
import accountcreation.UnitParcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.tissotwatches.smartwatch.solar.R
import components.GradientButton
import dialog.GenericAlertDialog
import loader.LoadingOverlay
import app.ui2.ButtonParam
import theme.AppTheme
import accountcreation.AccountCreationStepCollector
import accountcreation.SubmitAccountCreation
import androidx.lifecycle.viewModelScope
import app.settings.sync.WatchServices
import kotlinx.coroutines.launch

class AccountCreationFragment: BaseHiltFragment() {

    override val screenName: String? get() = null
    /**
     * Reads the private tag declared further down; because this is a getter, it reads the value at
     * call time, after construction has set it.
     */
    override val navigationName: String get() = tag
    internal val viewModel: AccountCreationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arriving from the onboarding (terms accepted), the account is not created yet: it is submitted at once.
        if (savedInstanceState == null && viewModel.accountCreationState.value == UnitParcelable.INSTANCE) onButtonClicked(UnitParcelable.INSTANCE)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the lifecycle that owns this view tree is destroyed,
            // so the Compose content does not outlive the view it was set into.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent {
                AppTheme {
                    // The state is read here, inside the composition, and cast to BaseParcelable
                    // because renderContent and onButtonClicked only accept that type.
                    renderContent(viewModel.accountCreationState.value as BaseParcelable)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the failed and success states map to a tracking key; the loading state
        // (FlagParcelable) gives null, so nothing is tracked for it.
        val screenKey = when(viewModel.accountCreationState.value) {
            UnitParcelable.INSTANCE -> "account_creation_failed_screen"
            CountParcelable.INSTANCE -> "account_creation_success_screen"
            else -> null
        }
        screenKey?.let { key ->
            viewModel.secondDependency.trackScreen(key)
        }

    }

    @Composable
    fun renderDialogs(
       dialogDisplayed: MutableState<Boolean>,
       loadingDisplayed : MutableState<Boolean>
    ) {
        // Confirming with OK leaves the outcome to cancelAccountCreation; this code does not hide
        // the dialog on that path.
        if(dialogDisplayed.value) {
            val message = stringResource(id = R.string.AccountCreationFailedScreen_AlertDescription_CancelAccountCreation)
            GenericAlertDialog(
                message = message,
                actionButton = ButtonParam(
                    stringResource(id = R.string.Common_Alert_OK),
                    null,
                    { viewModel.cancelAccountCreation() },
                ),
                dismissButton = ButtonParam(
                    stringResource(id = R.string.Common_Alert_Cancel),
                    h1.r_2(AppTheme.colors.primary.value.toLong()),
                    remember(dialogDisplayed){ {dialogDisplayed.value = false} }
                )
            )
        }

        if(loadingDisplayed.value) {
            LoadingOverlay(
                state = loadingDisplayed,
                title = stringResource(id = R.string.Common_AlertLabel_Wait)
            )
        }
    }


    @Composable
    fun renderContent(uiState: BaseParcelable) {
        // Remembered, so an open cancel dialog stays open across recompositions until one of its
        // buttons acts on it.
        val dialogDisplayed = remember { mutableStateOf(false)}
        val loadingDisplayed = remember { mutableStateOf(false) }
        // Set again on every composition from uiState, so the overlay appears exactly while the
        // state is FlagParcelable and disappears as soon as the state changes.
        loadingDisplayed.value = uiState == FlagParcelable.INSTANCE

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = AppTheme.colors.background)
        ) {
            // The close icon exists only on the failed screen; neither the loading nor the success
            // state offers a way to cancel.
            if (uiState == UnitParcelable.INSTANCE) {
                // Close icon: asks for confirmation before cancelling the account creation
                Image(
                    painter = painterResource(R.drawable.cross),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 30.dp, top = 60.dp)
                        .clickable(onClick = remember(dialogDisplayed) { { dialogDisplayed.value = true } })
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxSize(0.9f)
                    .align(Alignment.Center)
                    .padding(bottom = 15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = when (uiState) {
                        UnitParcelable.INSTANCE -> stringResource(id = R.string.AccountCreationFailedScreen_Title).uppercase()
                        CountParcelable.INSTANCE -> stringResource(id = R.string.AccountCreationSuccessScreen_Title).uppercase()
                        // Loading (FlagParcelable; Failed is UnitParcelable, Success CountParcelable)
                        // reuses the Failed title, image and button label, so the screen behind the
                        // loading overlay matches the failed layout.
                        else -> stringResource(id = R.string.AccountCreationFailedScreen_Title).uppercase()
                    },
                    modifier = Modifier
                        .padding(top = 80.dp)
                        .fillMaxWidth(0.9f),
                    color = AppTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.h1,
                )
                val imageResource = when (uiState) {
                    // The loading state falls through to the same failed image, which keeps the
                    // layout behind the overlay unchanged.
                    UnitParcelable.INSTANCE -> R.drawable.img_user_nok
                    CountParcelable.INSTANCE -> R.drawable.img_user_ok
                    else -> R.drawable.img_user_nok
                }
                Image(
                    painter = painterResource(imageResource),
                    contentDescription = ""
                )
                // With stops at 0.4 and 1.0, the first 40% of the button's width is solid
                // gradient[0], and the colour then blends into gradient[1] across the remaining
                // 60%.
                val brush = Brush.horizontalGradient(
                    0.4f to AppTheme.colors.gradient[0],
                    1.0f to AppTheme.colors.gradient[1]
                )
                val text = when (uiState) {
                    UnitParcelable.INSTANCE -> stringResource(id = R.string.Common_Btn_TryAgain)
                    CountParcelable.INSTANCE -> stringResource(id = R.string.Common_Btn_Continue)
                    else -> stringResource(id = R.string.Common_Btn_TryAgain)
                }.uppercase()

                GradientButton(
                    text = text,
                    brush = brush,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    onClick = { onButtonClicked(uiState) }
                )
            }
        }
        // Called after the Box, so the dialog and the overlay are drawn above the screen content.
        renderDialogs(dialogDisplayed, loadingDisplayed)
    }

    private val tag = "AccountCreationFragment"

    /**
     * The screen's button: after a failure it tries again (the state shows loading while the
     * account is submitted); once the account is created it continues to the main screen, with
     * the onboarding profile cleared and the phone's time zone synced.
     */
    fun onButtonClicked(uiState: BaseParcelable) {
        // Any state other than UnitParcelable or CountParcelable, including FlagParcelable, falls
        // through with no action.
        when (uiState) {
            UnitParcelable.INSTANCE -> {
                // The state is switched to loading before the submission starts, so the overlay is
                // shown and a second tap in the meantime does nothing.
                viewModel.accountCreationState.value = FlagParcelable.INSTANCE
                // The submission runs in the view model's scope rather than the fragment's, so its
                // lifetime follows the view model and not this view.
                viewModel.viewModelScope.launch { SubmitAccountCreation(viewModel) }
            }
            CountParcelable.INSTANCE -> {
                // The onboarding data is reset before the collector is launched and before the
                // activity changes, so neither of those steps sees the old profile values.
                viewModel.userAccountCreationRepository.resetToDefaults()
                viewModel.viewModelScope.launch { AccountCreationStepCollector(viewModel) }
                WatchServices.startMainActivity(requireContext(), "ACCOUNT_CREATION")
                // Finishing the hosting activity takes onboarding off the back stack, so pressing
                // Back in the main activity does not return to this screen.
                activity?.finish()
            }
        }
    }

}
