/*
 * Builds the onboarding's profile step as a Compose screen inside a fragment. The screen sits
 * under one modal bottom sheet, and a shared MutableState of BottomSheetPicker decides what that
 * sheet shows. The form fields write a picker value and show the sheet. SheetBody then renders
 * either an explanation with OK or a rounded slider, and its OK hands the value back through the
 * result lambdas. Closing the sheet, by OK, by swipe or by a tap outside, sets the picker back to
 * UNKNOWN. Several entry points take an explicit Composer and run their composable body through
 * composeWith, so non-composable callers can drive the same UI.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import app.dashboard.DispatchLambda
import app.onboarding.ActionUserInformationsFragmentToAccountCreationFragment
import app.onboarding.OnBoardingUiState
import app.onboarding.OnboardingInformationsFragmentBase
import app.onboarding.UserOnboardingContent
import app.onboarding3.OnboardingScreens
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.tissotwatches.smartwatch.solar.R
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * The "know your user" step of the onboarding: the profile form (birthday, height, weight) and the
 * daily goal, with one modal bottom sheet that shows either an explanation or a value picker,
 * chosen by [BottomSheetPicker]. The view model is the onboarding activity's, so the values
 * entered here are still there on the next steps.
 */
@OptIn(ExperimentalMaterialApi::class)
class UserOnboardingInformationsFragment : OnboardingInformationsFragmentBase() {

    override val screenName: String? get() = null
    override val navigationName: String? get() = "UserOnboardingInformationsFragment"

    /** What the bottom sheet shows. UNKNOWN means nothing: the sheet is closed or closing. */
    enum class BottomSheetPicker {
        HEIGHT_INFO,
        WEIGHT_INFO,
        BORN_INFO,
        GENDER_INFO,
        FIRST_NAME_INFO,
        COUNTRY_INFO,
        GOAL_INFO,
        /**
         * HEIGHT, WEIGHT and BORN open a slider in SheetBody. UNKNOWN shows nothing. Every other
         * entry, the _INFO ones, SELECT_COUNTRY and SELECT_GOAL, shows an explanation text with
         * OK.
         */
        HEIGHT,
        WEIGHT,
        BORN,
        UNKNOWN,
        SELECT_COUNTRY,
        SELECT_GOAL,
    }

    val viewModel: OnBoardingViewModel by activityViewModels()

    /** The alert shown over the form (at most one at a time). */
    var dialog: Dialog? = null

    private var composeView: ComposeView? = null

    /** The terms the user accepts on Continue; then the account is created (the account creation screen). */
    private val termsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Registered as a field initializer because an activity result launcher must be registered
        // while the fragment is being created, not later in its lifecycle.
        if (it.resultCode == Activity.RESULT_OK) DispatchLambda(21, this, ActionUserInformationsFragmentToAccountCreationFragment(false)).invoke()
        // Terms refused (the refusal dialog's delete): the session ends and the login screen opens.
        else viewModel.viewModelScope.launch { viewModel.userAuthentication.logout(true, false, false) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        // Ties the composition to the fragment's view lifecycle, so it is disposed with the view
        // rather than when the window detaches.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView = view
        // Kind 1 wraps the scaffold in the app theme.
        view.setContent { UserOnboardingContent(this, 1).invoke() }
        return view
    }

    /**
     * The dialog is dismissed before super so it does not outlive the view it was shown over.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        composeView = null
        super.onDestroyView()
    }

    /**
     * True only when the configuration's night bits equal UI_MODE_NIGHT_YES, so an undefined night
     * mode counts as light.
     */
    fun isDarkTheme(): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /** The sheet scaffold with the given sheet and screen contents. */
    @Composable
    fun renderScaffold(
        sheetContent: (ModalBottomSheetState, MutableState<BottomSheetPicker>, CoroutineScope, Composer, Int) -> Unit,
        screenContent: (ModalBottomSheetState, MutableState<BottomSheetPicker>, Composer, Int) -> Unit,
    ) {
        // Hands the current composer to the non-composable bottomSheetLayout with changed 0.
        bottomSheetLayout(sheetContent, screenContent, currentComposer, 0)
    }

    fun bottomSheetLayout(
        sheetContent: (ModalBottomSheetState, MutableState<BottomSheetPicker>, CoroutineScope, Composer, Int) -> Unit,
        screenContent: (ModalBottomSheetState, MutableState<BottomSheetPicker>, Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Lets callers that hold an explicit composer build the same scaffold as renderScaffold.
        composeWith(composer, changed) { SheetScaffold(sheetContent, screenContent) }
    }

    @Composable
    private fun SheetScaffold(
        sheetContent: (ModalBottomSheetState, MutableState<BottomSheetPicker>, CoroutineScope, Composer, Int) -> Unit,
        screenContent: (ModalBottomSheetState, MutableState<BottomSheetPicker>, Composer, Int) -> Unit,
    ) {
        // Starts hidden, and skipHalfExpanded makes each show() open the sheet fully.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        // The picker is remembered, so the sheet and the form under it share this one state for as
        // long as the scaffold stays composed.
        val picker = remember { UnknownPickerSupplier.INSTANCE() }
        val scope = rememberCoroutineScope()
        // A sheet closed by a swipe or a tap outside also clears the picker.
        LaunchedEffect(sheetState.currentValue) {
            // Acts only when the sheet is hidden while a picker is still set, which is the swipe
            // or outside-tap case. A sheet that is hidden with the picker already UNKNOWN needs no
            // reset.
            if (sheetState.currentValue == ModalBottomSheetValue.Hidden && picker.value != BottomSheetPicker.UNKNOWN) {
                // The reset is launched in the remembered scope, so a later currentValue change,
                // which restarts this effect and cancels its coroutine, does not cancel the reset.
                hideBottomSheet(sheetState, picker, scope)
            }
        }
        // The same sheetState, picker and scope go to both lambdas, so a field's tap and the
        // sheet's OK act on one state.
        ModalBottomSheetLayout(
            sheetContent = { sheetContent(sheetState, picker, scope, currentComposer, 0) },
            sheetState = sheetState,
        ) {
            screenContent(sheetState, picker, currentComposer, 0)
        }
    }

    /** The form under the sheet: the profile fields, then the daily goal. */
    fun screenContent(
        uiState: OnBoardingUiState,
        sheetState: ModalBottomSheetState,
        picker: MutableState<BottomSheetPicker>,
        composer: Composer,
        changed: Int,
    ) {
        composeWith(composer, changed) {
            // This scope is handed to the profile fields so they can show the sheet, since show()
            // suspends.
            val scope = rememberCoroutineScope()
            // The goal part scrolls by itself, in the room the form and the Continue button leave.
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                // Values written through this Any? view of the picker must still be
                // BottomSheetPicker entries, because SheetBody and the scaffold read it as that
                // type.
                @Suppress("UNCHECKED_CAST")
                InformationsScreen(picker as MutableState<Any?>, uiState, scope, sheetState, currentComposer, 0)
                // Weight 1f gives the goal part whatever height the profile fields and the
                // Continue button leave.
                Box(Modifier.weight(1f)) { OnboardingScreenKt.OnboardingContent(viewModel, sheetState, picker, currentComposer, 0) }
                // Passes termsLauncher, so the terms result comes back to its callback above:
                // account creation on OK, logout otherwise.
                TextButton(onClick = { DispatchLambda(20, termsLauncher, this@UserOnboardingInformationsFragment).invoke() }) {
                    Text(stringResource(R.string.Common_Btn_Continue).uppercase())
                }
            }
        }
    }

    /** The profile fields; each opens its picker in the sheet. */
    fun InformationsScreen(
        composeNode: MutableState<Any?>,
        uiState: OnBoardingUiState,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        composer: Composer,
        changed: Int,
    ) {
        // The group key marks this restart group. The scope registered at its end is what the
        // runtime calls to recompose these fields alone.
        composer.startRestartGroup(0x55E2A0F1)
        // The fields show top to bottom as date of birth, height, weight. Each gets the same
        // picker node, uiState, scope and sheet.
        OnboardingScreens.dobInput(0, sheetState, composer, composeNode, uiState, scope)
        OnboardingScreens.heightInput(0, sheetState, composer, composeNode, uiState, scope)
        OnboardingScreens.weightInput(0, sheetState, composer, composeNode, uiState, scope)
        // endRestartGroup returns null when nothing in the group can trigger a recomposition, and
        // then no restart lambda is registered.
        composer.endRestartGroup()?.updateScope(DailyStepsState(this, composeNode, uiState, scope, sheetState, changed))
    }

    fun OnboardingInformationsContent(onClose: () -> Any?, composer: Composer, changed: Int) {
        composeWith(composer, changed) {
            // The OK button only calls onClose and ignores what it returns.
            TextButton(onClick = { onClose() }) { Text(stringResource(R.string.Common_Alert_OK)) }
        }
    }

    fun InformationsContent(composer: Composer, changed: Int) {
        // Uses kind 0 of UserOnboardingContent, where onCreateView uses kind 1.
        composeWith(composer, changed) { UserOnboardingContent(this, 0).invoke() }
    }

    /** Hides the sheet, then clears what it showed. */
    fun dismissSheet(sheetState: ModalBottomSheetState, composeNode: MutableState<Any?>, scope: CoroutineScope) {
        scope.launch {
            // hide() suspends until the sheet has finished hiding, so the picker is cleared only
            // afterwards and the content does not vanish mid-animation.
            sheetState.hide()
            composeNode.value = BottomSheetPicker.UNKNOWN
        }
    }

    fun hideBottomSheet(sheetState: ModalBottomSheetState, picker: MutableState<BottomSheetPicker>, scope: CoroutineScope) {
        scope.launch { ResetPickerCoroutine(sheetState, picker).invoke(this) }
    }

    companion object {
        /** The sheet's content for the current picker. */
        @JvmStatic
        fun sheetContent(
            fragment: UserOnboardingInformationsFragment,
            picker: MutableState<BottomSheetPicker>,
            uiState: OnBoardingUiState,
            scope: CoroutineScope,
            sheetState: ModalBottomSheetState,
            composer: Composer,
            changed: Int,
        ) {
            // Static entry that renders the sheet's body for the given fragment and state with an
            // explicit composer.
            composeWith(composer, changed) { SheetBody(fragment, picker, uiState, scope, sheetState) }
        }

        @Composable
        private fun SheetBody(
            fragment: UserOnboardingInformationsFragment,
            picker: MutableState<BottomSheetPicker>,
            uiState: OnBoardingUiState,
            scope: CoroutineScope,
            sheetState: ModalBottomSheetState,
        ) {
            @Suppress("UNCHECKED_CAST")
            val node = picker as MutableState<Any?>
            Column(Modifier.fillMaxWidth().padding(24.dp)) {
                when (picker.value) {
                    BottomSheetPicker.HEIGHT -> {
                        val feet = uiState.heightUnit == HeightUnit.FEET
                        // The FEET unit gets a 3 to 8 range and any other unit gets 100 to 250.
                        // For example, a stored height of 180 opened in FEET starts clamped at 8.
                        ValuePicker(uiState.height, if (feet) 3f..8f else 100f..250f) {
                            // The picked whole number is passed on together with the unit it was
                            // picked in.
                            ResultSource(fragment, scope, sheetState, node).invoke(it, uiState.heightUnit)
                        }
                    }
                    BottomSheetPicker.WEIGHT -> {
                        val pounds = uiState.weightUnit == WeightUnit.POUNDS
                        // The POUNDS unit gets a 60 to 500 range and any other unit gets 30 to
                        // 230.
                        ValuePicker(uiState.weight, if (pounds) 60f..500f else 30f..230f) {
                            RefreshDeviceCoroutine(fragment, scope, sheetState, node).invoke(it, uiState.weightUnit)
                        }
                    }
                    BottomSheetPicker.BORN -> {
                        // The year is picked; the day and month of the current birthday are kept.
                        val current = uiState.birthDay ?: LocalDate.now().minusYears(30)
                        val thisYear = LocalDate.now().year
                        // If the current year is Y, the years run from Y-100 to Y-5, so an older
                        // stored year is clamped to Y-100.
                        ValuePicker(current.year.toFloat(), (thisYear - 100).toFloat()..(thisYear - 5).toFloat()) {
                            // withYear keeps the day and month. A 29 February birthday moved to a
                            // non-leap year becomes the 28th.
                            ChannelSender(fragment, scope, sheetState, node).invoke(current.withYear(it.toInt()))
                        }
                    }
                    // Nothing is drawn while the sheet is closed or closing.
                    BottomSheetPicker.UNKNOWN -> Unit
                    else -> {
                        // The explanation for the current entry, closed by OK through
                        // SheetDismissAction.
                        Text(stringResource(infoText(picker.value as BottomSheetPicker)))
                        TextButton(onClick = SheetDismissAction(fragment, scope, sheetState, picker)) {
                            Text(stringResource(R.string.Common_Alert_OK))
                        }
                    }
                }
            }
        }

        @Composable
        private fun ValuePicker(initial: Float, range: ClosedFloatingPointRange<Float>, onDone: (Float) -> Unit) {
            // The remembered slider value lives only while this picker stays in the sheet.
            // Resetting to UNKNOWN removes it, so the next opening starts again from the state's
            // value.
            var value by remember { mutableFloatStateOf(initial.coerceIn(range)) }
            // The label shows the rounded value, for example 72.4 as 72.
            Text(Math.round(value).toString())
            Slider(value = value, onValueChange = { value = it }, valueRange = range)
            // The callback receives the rounded value, for example 72.6 becomes 73f, so feet are
            // picked in whole feet.
            TextButton(onClick = { onDone(Math.round(value).toFloat()) }) {
                Text(stringResource(R.string.Common_Alert_OK))
            }
        }

        /**
         * SELECT_COUNTRY shares the country explanation. GOAL_INFO, SELECT_GOAL and any other
         * entry fall to the goal text.
         */
        private fun infoText(picker: BottomSheetPicker): Int = when (picker) {
            BottomSheetPicker.HEIGHT_INFO -> R.string.OnboardingKYUScreen_InfoDescription_Height
            BottomSheetPicker.WEIGHT_INFO -> R.string.OnboardingKYUScreen_InfoDescription_Weight
            BottomSheetPicker.BORN_INFO -> R.string.OnboardingKYUScreen_InfoDescription_DOB
            BottomSheetPicker.GENDER_INFO -> R.string.OnboardingKYUScreen_InfoDescription_Gender
            BottomSheetPicker.FIRST_NAME_INFO -> R.string.OnboardingKYUScreen_InfoDescription_FirstName
            BottomSheetPicker.COUNTRY_INFO, BottomSheetPicker.SELECT_COUNTRY -> R.string.OnboardingKYUScreen_InfoDescription_Country
            else -> R.string.StepGoalScreen_PopOverDescription_DefineGoal
        }

        /**
         * Runs a composable body with a composer handed over by a caller that is not itself
         * composable (the restart lambdas of this screen pass theirs explicitly).
         */
        @Suppress("UNCHECKED_CAST")
        private fun composeWith(composer: Composer, changed: Int, content: @Composable () -> Unit) {
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
        }
    }
}
