package com.fenbetia.chronosnba.presentation.feature.onboarding

import android.content.res.Configuration
import kotlinx.coroutines.flow.Flow

/** Dark when the activity's configuration is in night mode (the appearance the user chose). */
fun OnBoardingActivity.screenTheme(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/** The navigation events the onboarding's view model sends. */
val OnBoardingActivity.onBoardingEvents: Flow<NavigationEvents>
    get() = viewModel.navigationEventsFlow
