package com.fenbetia.chronosnba.presentation.feature.dailysteps

import androidx.lifecycle.viewModelScope
import app.stepsgoal.SetStepGoalUiState
import com.fenbetia.chronosnba.presentation.feature.ActivityDataHost
import com.fenbetia.chronosnba.presentation.feature.ActivityDataHost.await
import com.fenbetia.chronosnba.presentation.feature.dailysteps.stepsgoal.SetStepGoalViewModel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import android.app.Application
import com.fenbetia.chronosnba.presentation.feature.ActivityDataRunner

@RunWith(ActivityDataRunner::class)
@Config(application = Application::class) // the app's start is job 1's; these build its DI component themselves
class DailyStepsViewModelTest {
    @After
    fun closeDatabase() = ActivityDataHost.closeDatabase()

    /** Job 21: the goal stored from the step-goal screen (its Done) becomes the daily steps screen's goal. */
    @Test
    fun goalSetOnItsScreenReachesDailySteps() {
        ActivityDataHost.signIn()
        val daily = ActivityDataHost.viewModels().dailyStepsViewModelProvider.get() as DailyStepsViewModel
        val setGoal = ActivityDataHost.viewModels().setStepGoalViewModelProvider.get() as SetStepGoalViewModel

        setGoal.viewModelScope.launch { setGoal.stepsGoalRepository.recordGoal(12300) }

        assertEquals(12300, await({ daily.currentState.targetGoal }) { it == 12300 })
        assertEquals(12300, await({ (setGoal.stepGoalState.value as SetStepGoalUiState).selectedGoal }) { it == 12300 })
    }
}
