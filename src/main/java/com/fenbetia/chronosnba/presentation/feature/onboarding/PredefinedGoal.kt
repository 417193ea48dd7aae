package com.fenbetia.chronosnba.presentation.feature.onboarding

/**
 * One goal of the onboarding's predefined goal selector: a daily steps goal the user can pick with
 * one tap (the pick reaches OnBoardingViewModel.onValueSelected as its [steps]).
 */
data class PredefinedGoal(val steps: Int) {
    companion object {
        /** The goals the selector offers: the app's default daily goal (5,000 steps) and two higher ones. */
        @JvmField
        val OPTIONS: List<PredefinedGoal> = listOf(PredefinedGoal(5_000), PredefinedGoal(7_500), PredefinedGoal(10_000))
    }
}
