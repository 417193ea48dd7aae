/*
 * Hosts the onboarding flow in Compose: onCreate sets Content as the window's content. Content
 * lays the window out edge-to-edge, hosts the onboarding navigation graph inside the app theme and
 * forwards onboarding events to the default handler. The navigation state goes through
 * rememberSaveable, so it survives recreation of the activity.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.core.view.WindowCompat
import app.login.ActivityInjector
import com.fenbetia.chronosnba.base.defaultEventHandler
import events.EventObserver
import navigation.OnBoardingNavHost
import state.initialNavigationState
import theme.AppScreen

class OnBoardingActivity : ActivityInjector(3) {

    val viewModel: OnBoardingViewModel by viewModels()

    override fun getScreenName(): String? {
        return null
    }

    /**
     * Displays the onboarding Compose content.
     * Side effect: sets the window to draw edge-to-edge.
     */
    @Composable
    fun Content() {
        // Called directly in the composable body, so it runs again on each recomposition of
        // Content.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val navigationState = rememberSaveable(init = initialNavigationState)
        AppScreen(theme = screenTheme()) {
            OnBoardingNavHost(navigationState)
        }
        EventObserver(onBoardingEvents, onEvent = defaultEventHandler)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Content() }
    }
}
