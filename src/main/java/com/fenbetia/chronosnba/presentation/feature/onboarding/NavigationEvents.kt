package com.fenbetia.chronosnba.presentation.feature.onboarding

/** One-off navigation events of the onboarding, sent by its view model. */
interface NavigationEvents
