/*
 * Holds the step-goal screen's state and the two step-goal collaborators. The constructor stores
 * the updater and tracker, seeds the state, and hands an ObserveStepGoalCoroutine built from the
 * flow provider and this view model to e.D.
 */
package com.fenbetia.chronosnba.presentation.feature.dailysteps.stepsgoal;

import com.fenbetia.chronosnba.base.BaseViewModel;

import app.alarm.ui.p_2;

import androidx.compose.runtime.MutableState;

import sa.a_2;

import app.stepsgoal.ObserveStepGoalCoroutine;
import app.stepsgoal.SetStepGoalUiState;

import app.zip.e;

import app.sync7.AnalyticsTracker2;
import app.sync7.StepGoalFlowProvider;
import app.sync7.StepGoalUpdater;

public final class SetStepGoalViewModel extends BaseViewModel {

    public final StepGoalUpdater stepsGoalRepository;
    public final AnalyticsTracker2 dailyStepsRepository;
    public final MutableState stepGoalState;

    public SetStepGoalViewModel(StepGoalUpdater stepsGoalRepository, StepGoalFlowProvider stepGoalFlowProvider, AnalyticsTracker2 dailyStepsRepository) {
        this.stepsGoalRepository = stepsGoalRepository;
        this.dailyStepsRepository = dailyStepsRepository;
        // The screen starts from a goal of 5000; the flow provider is not kept in a field and is
        // only passed to ObserveStepGoalCoroutine on the next line.
        this.stepGoalState = p_2.n1(new SetStepGoalUiState(5000));
        e.D(a_2.Q(this), null, null, new ObserveStepGoalCoroutine(stepGoalFlowProvider, this, null), 3);
    }
}
