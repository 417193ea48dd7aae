/*
 * Runs the primary or skip action for the pager's current step. It tracks analytics, may write
 * default values into the view model's profile and UI state, and then moves the pager or starts
 * finishing onboarding. The choice between moving and finishing follows com.bumptech.glide.d.N on
 * the pager with 3. Pager moves are launched in the given scope. Finishing is launched in
 * viewModelScope, which is tied to the view model rather than the passed scope, and the loading
 * flag is set to true just before it.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.review.DateBounds
import androidx.compose.foundation.pager.PagerState as HomeRepository
import com.fenbetia.chronosnba.domain.model.enumeration.Gender
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.chronosnba.presentation.feature.onboarding.EditedValue
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingSteps
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 0 submits the current step and moves on; kind 1 skips it with default values.
 */
class StepActionRunnable private constructor(
    val kind: Int,
    val fragment: UserOnboardingInformationsFragment,
    val stepController: HomeRepository,
    val scope: CoroutineScope,
    val loading: MutableState<Boolean>,
) : () -> Unit {

    /**
     * Selects kind 1. The two public constructors differ only in the order of their parameters.
     */
    constructor(
        fragment: UserOnboardingInformationsFragment,
        stepController: HomeRepository,
        scope: CoroutineScope,
        loading: MutableState<Boolean>,
    ) : this(1, fragment, stepController, scope, loading)

    /**
     * Selects kind 0; stepController comes first and loading comes before scope.
     */
    constructor(
        stepController: HomeRepository,
        fragment: UserOnboardingInformationsFragment,
        loading: MutableState<Boolean>,
        scope: CoroutineScope,
    ) : this(0, fragment, stepController, scope, loading)

    override fun invoke() {
        when (kind) {
            0 -> {
                if (stepController.currentPage == OnBoardingSteps.USER_DETAILS.step) {
                    val viewModel = fragment.viewModel
                    val context = viewModel.context
                    // A gender is reported only when viewModel.gender is set; it is sent as a
                    // lowercased localized string.
                    val selectedGender = viewModel.gender?.let { context.getString(it.toRes()).lowercase() }
                    // The gender value sent comes from the UI state's gender, not from
                    // selectedGender, and the property map stays empty when no gender was picked.
                    val properties = when {
                        selectedGender != null ->
                            mapOf(
                                "gender" to context
                                    .getString(viewModel.uiState.gender.toRes()).lowercase()
                            )

                        else -> emptyMap()
                    }
                    viewModel.analytics
                        .trackEvent("onboarding_user_optional_info_submitted", properties)
                }
                if (stepController.currentPage == OnBoardingSteps.USER_STEPS_GOAL.step) {
                    val viewModel = fragment.viewModel
                    val stepsGoal = viewModel.stepsGoal
                    // The goal is converted with toInt, so any fraction is dropped; a null goal
                    // sends the event with no properties.
                    val properties = when {
                        stepsGoal != null ->
                            mapOf("steps_value" to stepsGoal.toInt())

                        else -> emptyMap()
                    }
                    viewModel.analytics.trackEvent("onboarding_user_steps_goal_set", properties)
                }
                // When the N check fails, loading is set before finishing starts, so the flag is
                // already true while the finish coroutine runs.
                if (!com.bumptech.glide.d.N(stepController, 3)) {
                    loading.value = true
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch(block = FinishOnboardingCoroutine(viewModel))
                }
                // The next-step scroll is launched whether or not finishing started above; on the
                // last page GoToNextStepCoroutine does nothing.
                scope.launch(block = GoToNextStepCoroutine(stepController))
            }
            else -> {
                val viewModel = fragment.viewModel
                val currentStep = stepController.currentPage
                val profile = viewModel.mutableEvents
                val analytics = viewModel.analytics
                if (currentStep == OnBoardingSteps.USER_DETAILS.step) {
                    val updated = viewModel.uiState.valueEdited.toMutableList()
                    // removeAll drops every occurrence of the four detail markers, so none of them
                    // count as edited after a skip.
                    updated.removeAll(
                        listOf(
                            EditedValue.BIRTHDAY,
                            EditedValue.GENDER,
                            EditedValue.HEIGHT,
                            EditedValue.WEIGHT
                        )
                    )
                    analytics.trackEvent("onboarding_user_optional_info_skipped", emptyMap())
                    // The profile gets 80000 and 1800. These are 1000 times the UI weight of 80.0
                    // and 10 times the UI height of 180.0 set below.
                    profile.weight = 80000.0f
                    profile.height = 1800.0f
                    val weightUnit = WeightUnit.KILOGRAMS
                    profile.weightUnit = weightUnit
                    val heightUnit = HeightUnit.CENTIMETERS
                    profile.heightUnit = heightUnit
                    val birthDay = DateBounds.MAX_BIRTH_DATE
                    // The birthday is stored in the profile as the string form of MAX_BIRTH_DATE,
                    // while the UI state keeps the value itself.
                    profile.birthday = birthDay.toString()
                    val gender = Gender.MALE
                    profile.gender = gender.toBE()
                    // The UI state is replaced by a copy holding the same defaults just written to
                    // the profile, plus the trimmed edited list.
                    viewModel.setUiState(
                        viewModel.uiState.copy(
                            gender = gender,
                            height = 180.0f,
                            heightUnit = heightUnit,
                            weight = 80.0f,
                            weightUnit = weightUnit,
                            birthDay = birthDay,
                            valueEdited = updated
                        )
                    )
                } else if (currentStep == OnBoardingSteps.USER_STEPS_GOAL.step) {
                    val updated = viewModel.uiState.valueEdited.toMutableList()
                    // remove drops only the first STEPS_GOAL entry, unlike the removeAll used for
                    // the details step.
                    updated.remove(EditedValue.STEPS_GOAL)
                    analytics.trackEvent("onboarding_user_steps_goal_skipped", emptyMap())
                    // The profile and the UI state both get 5000, and both goal-selection flags in
                    // the UI state are cleared.
                    profile.stepsGoal = 5000
                    viewModel.setUiState(
                        viewModel.uiState.copy(
                            stepsGoal = 5000,
                            isStepGoalSelected = false,
                            isPredefinedGoalSelected = false,
                            valueEdited = updated
                        )
                    )
                }
                // This reverses the N check used in kind 0. When it holds, SkipStepCoroutine moves
                // the pager. Otherwise loading is set and finishing starts, and no pager move is
                // launched.
                if (com.bumptech.glide.d.N(stepController, 3)) {
                    scope.launch(block = SkipStepCoroutine(stepController))
                } else {
                    loading.value = true
                    val finishingViewModel = fragment.viewModel
                    finishingViewModel.viewModelScope.launch(block = FinishOnboardingCoroutine(finishingViewModel))
                }
            }
        }
    }
}
