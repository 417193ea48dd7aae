package com.fenbetia.chronosnba.presentation.feature.onboarding.ui

/**
 * State of one dot of the onboarding pager's page indicator (see ByteUtils.IndicatorsContent):
 * the current page's dot is SELECTED, a page the user can go to is ENABLED, one not yet reachable
 * is DISABLED.
 */
enum class OnboardingIndicatorState {
    ENABLED,
    DISABLED,
    SELECTED,
}
