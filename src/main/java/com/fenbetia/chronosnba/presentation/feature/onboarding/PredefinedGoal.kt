package com.fenbetia.chronosnba.presentation.feature.onboarding

/**
 * One goal of the onboarding's predefined goal selector: a daily steps goal the user can pick with
 * one tap (the pick reaches OnBoardingViewModel.onValueSelected as its [steps]).
 */
data class PredefinedGoal(val steps: Int)
