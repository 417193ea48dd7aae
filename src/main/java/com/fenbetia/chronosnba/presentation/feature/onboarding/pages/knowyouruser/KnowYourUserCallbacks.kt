package com.fenbetia.chronosnba.presentation.feature.onboarding.pages.knowyouruser

/** What the "know your user" page calls on its host (the onboarding view model). */
interface KnowYourUserCallbacks
