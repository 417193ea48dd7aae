package com.fenbetia.chronosnba.presentation.feature.onboarding

/**
 * The onboarding pages in the order they are shown; [step] is the page index that the step
 * controller goes to.
 */
enum class OnBoardingSteps(val step: Int) {
    USER_MANDATORY_INFO(0),
    USER_DETAILS(1),
    USER_STEPS_GOAL(2),
}
