package com.fenbetia.chronosnba.presentation.feature.onboarding

/** One-off events of the onboarding's "know your user" page, sent by its view model. */
interface KnowYourUserEvents
