package com.fenbetia.chronosnba.presentation.feature.dailysteps

import androidx.lifecycle.viewModelScope
import app.stepsgoal.SetStepGoalUiState
import com.fenbetia.chronosnba.presentation.feature.ActivityDataHost
import app.test.AppHost
import app.test.AppHost.awaitValue
import com.fenbetia.chronosnba.presentation.feature.dailysteps.stepsgoal.SetStepGoalViewModel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import android.app.Application
import app.test.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(application = Application::class) // the app's start is job 1's; these build its DI component themselves
class DailyStepsViewModelTest {
    @After
    fun closeDatabase() = ActivityDataHost.closeDatabase()

    /** Job 21: the goal stored from the step-goal screen (its Done) becomes the daily steps screen's goal. */
    @Test
    fun goalSetOnItsScreenReachesDailySteps() {
        AppHost.signIn()
        val daily = AppHost.viewModels().dailyStepsViewModelProvider.get() as DailyStepsViewModel
        val setGoal = AppHost.viewModels().setStepGoalViewModelProvider.get() as SetStepGoalViewModel

        setGoal.viewModelScope.launch { setGoal.stepsGoalRepository.recordGoal(12300) }

        assertEquals(12300, awaitValue { daily.currentState.targetGoal.takeIf { it == 12300 } })
        assertEquals(12300, awaitValue { (setGoal.stepGoalState.value as SetStepGoalUiState).selectedGoal.takeIf { it == 12300 } })
    }
}
