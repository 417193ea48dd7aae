package com.fenbetia.chronosnba.presentation.feature.splash

import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import standins.StandIns

/** Job 1 (start): the app's own Application and launcher, with the servers' stand-ins on 127.0.0.1. */
@RunWith(StartRunner::class)
@Config(application = FenbetiaApplication::class)
class SplashScreenActivityTest {
    companion object {
        private lateinit var standIns: StandIns

        @BeforeClass @JvmStatic fun startStandIns() { standIns = startHost() }

    }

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
