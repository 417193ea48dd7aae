/*
 * Holds the onboarding form state: uiState and knowYourUserUiState live in the SavedStateHandle so
 * they survive process recreation, while gender and stepsGoal are plain fields. Picking a goal
 * runs onStepsGoalChanged, which writes the value to stepsGoal, the account-creation repository
 * and a new copy of uiState. onValueSelected adds the predefined-goal flag on top of that. Two
 * private one-shot event flows are exposed read-only.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import app.onboarding.OnBoardingUiState
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import app.core.TermsAssets
import auth.AuthSessionManager
import com.fenbetia.chronosnba.base.BaseViewModel
import com.fenbetia.chronosnba.domain.model.enumeration.Gender
import com.fenbetia.chronosnba.presentation.feature.onboarding.pages.knowyouruser.KnowYourUserCallbacks
import com.fenbetia.chronosnba.presentation.feature.onboarding.pages.knowyouruser.KnowYourUserUiState
import app.auth3.AuthAccountService
import app.auth3.PreferenceHolder
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import model.Validation
import app.sync.UnitSettingsRepository
import app.sync.UserPreferences
import app.sync7.AnalyticsHolder
import app.sync7.AnalyticsTracker2
import app.sync7.EventLogger
import app.sync7.MigrationRunner
import app.sync7.StepGoalUpdater
import validation.validate

@OptIn(SavedStateHandleSaveableApi::class)
class OnBoardingViewModel internal constructor(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val accountSetupRepository: AuthAccountService,
    private val userAccountCreationRepository: UserPreferences,
    val userAuthentication: AuthSessionManager,
    private val unitSettingsRepository: UnitSettingsRepository,
    private val profileRepository: StepGoalUpdater,
    private val preferencesRepository: MigrationRunner,
    private val termsAssets: TermsAssets,
    val analytics: AnalyticsTracker2,
    private val sessionRepository: EventLogger,
    private val featureFlags: AnalyticsHolder,
    preferences: PreferenceHolder
) : BaseViewModel(), KnowYourUserCallbacks {

    /**
     * Saved under the property name; the initializer runs only when the saved state holds no value
     * yet, and it builds the state from OnBoardingUiState.initial(preferences).
     */
    var uiState: OnBoardingUiState by savedStateHandle.saveable { mutableStateOf(OnBoardingUiState.initial(preferences)) }

    /** The current [uiState] (the onboarding screens read it under this name). */
    val uiState2: OnBoardingUiState
        get() = uiState

    var knowYourUserUiState: KnowYourUserUiState by savedStateHandle.saveable { mutableStateOf(KnowYourUserUiState()) }

    /**
     * Recomputed on every read: true only when validate returns VALID for both firstName and
     * lastName and dateOfBirth is set. Valid names with a null dateOfBirth give false.
     */
    val isSetupComplete: Boolean
        get() {
            val state = knowYourUserUiState
            return validate(state.firstName) == Validation.VALID &&
                    validate(state.lastName) == Validation.VALID &&
                    state.dateOfBirth != null
        }

    var gender: Gender? = null

    /**
     * Last value passed to onStepsGoalChanged; null until a goal is picked.
     */
    var stepsGoal: Int? = null

    /** The account-creation profile the onboarding pages fill in. */
    val userProfile: UserPreferences get() = userAccountCreationRepository

    /** The same profile, as the onboarding steps and pickers write it. */
    val mutableEvents: UserPreferences get() = userAccountCreationRepository

    /** Replaces the onboarding form state (kept in the saved state). */
    @JvmName("replaceUiState")
    fun setUiState(state: OnBoardingUiState) {
        uiState = state
    }

    /**
     * With replay 0, a collector that subscribes late never sees earlier events. The one-slot
     * extra buffer lets an emission go through without suspending while that slot is free.
     */
    private val knowYourUserEvents = MutableSharedFlow<KnowYourUserEvents>(replay = 0, extraBufferCapacity = 1)
    val knowYourUserEventsFlow = knowYourUserEvents.asSharedFlow()

    private val navigationEvents = MutableSharedFlow<NavigationEvents>(replay = 0, extraBufferCapacity = 1)
    val navigationEventsFlow = navigationEvents.asSharedFlow()

    fun onStepsGoalChanged(value: Int) {
        stepsGoal = value
        // Works on a copy of valueEdited and adds STEPS_GOAL at most once: [] becomes
        // [STEPS_GOAL], and a second call leaves [STEPS_GOAL] unchanged.
        val fields = uiState.valueEdited.toMutableList().apply {
            if (!contains(EditedValue.STEPS_GOAL)) {
                add(EditedValue.STEPS_GOAL)
            }
        }
        userAccountCreationRepository.stepsGoal = value
        uiState = uiState.copy(
            steps = value,
            isStepGoalSelected = true,
            valueEdited = fields
        )
    }

    /** A goal picked in the predefined goal selector: it becomes the daily steps goal. */
    fun onValueSelected(value: Int) {
        // Runs the full goal update first, then sets isPredefinedGoalSelected in a second copy, on
        // top of the steps, isStepGoalSelected and valueEdited values already written.
        onStepsGoalChanged(value)
        uiState = uiState.copy(isPredefinedGoalSelected = true)
    }
}
