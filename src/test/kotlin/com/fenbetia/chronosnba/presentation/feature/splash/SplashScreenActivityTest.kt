package com.fenbetia.chronosnba.presentation.feature.splash

import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import app.test.AppTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** Job 1 (start): the app's own Application and launcher, with the servers' stand-ins on 127.0.0.1. */
@RunWith(AppTestRunner::class)
@Config(application = FenbetiaApplication::class)
class SplashScreenActivityTest {
    /**
     * A new user (nothing stored, so the account check through the backend stand-in gives no user) is
     * routed to the start screen (LoginActivity: start, log in or create an account). The terms consent
     * (MelteRexActivity) comes once an account exists, from the login screen's account check.
     */
    @Test
    fun splashRoutesANewUserToTheStartScreen() {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, awaitStartedActivity().component?.className)
    }
}
