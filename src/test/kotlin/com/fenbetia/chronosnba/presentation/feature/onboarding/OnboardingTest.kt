package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.login.UserPath
import app.login.text
import app.test.AppHost
import app.test.AppTestRunner
import app.test.ScheduledWork
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexActivity
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexConsentState
import com.fenbetia.chronosnba.presentation.feature.splash.awaitStartedActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 3 and 4: a new user, from the splash's start screen, creates an account on the sign-in page, goes through the
 * onboarding and its terms of use: accepted, the account is created on the backend with the terms' version and
 * consent and the daily steps goal picked on the onboarding's form, then the main screen opens; declined (the refusal
 * dialog's delete), the user is back at the login screen.
 */
@RunWith(AppTestRunner::class)
class OnboardingTest {
    @get:Rule val compose = createEmptyComposeRule().also { UserPath.rule = it }

    @Test(timeout = 180_000)
    fun termsAcceptedTheAccountIsCreatedAndTheMainScreenOpens() {
        val (onboarding, terms, termsIntent) = openTerms("onboarding@example.com") { UserPath.tap(it, "7500") }
        UserPath.tap(terms) { SemanticsProperties.ToggleableState in it.config }
        UserPath.tap(terms, "ACCEPT")
        AppHost.await("terms accepted", 20_000) { terms.isFinishing }
        shadowOf(onboarding).receiveResult(termsIntent, shadowOf(terms).resultCode, null)

        UserPath.tap(onboarding, 20_000) { it.text == "CONTINUE" && AppHost.standIns.backend.store().accounts().any { a -> a.email == "onboarding@example.com" } }
        assertEquals(MainActivity::class.java.name, awaitStartedActivity().component?.className)
        val backend = AppHost.standIns.backend.store().accounts().first { it.email == "onboarding@example.com" }
        val account = backend.accountJson()
        assertEquals("1.0" to MelteRexConsentState.ACCEPTED_AGREEMENTS_AND_CONSENT.id,
            account["termsAndConditionsVersion"].asString to account["termsAndConditionsConsentStatus"].asInt)
        // The goal's save queues the settings' upload, which the system runs (the app data sync work) once it is due.
        AppHost.await("the steps goal among the account's settings", 120_000) {
            runCatching { ScheduledWork.run("AppDataSyncWorker", 5_000) }
            backend.documents("watch-settings").any { it["value"]?.toString()?.trim('"') == "7500" }
        }
    }

    @Test(timeout = 120_000)
    fun termsDeclinedTheUserIsBackAtTheLoginScreen() {
        val (onboarding, terms, termsIntent) = openTerms("refusal@example.com")
        UserPath.tap(terms, "DECLINE")
        UserPath.tap(terms, "Delete account")
        AppHost.await("terms refused", 20_000) { terms.isFinishing }
        shadowOf(onboarding).receiveResult(termsIntent, shadowOf(terms).resultCode, null)
        assertEquals(LoginActivity::class.java.name, awaitStartedActivity(20_000).component?.className)
    }

    /** From the start screen, Create an account, the sign-up page, the onboarding's first step and its Continue: the terms screen. */
    private fun openTerms(email: String, onTheForm: (OnBoardingActivity) -> Unit = {}): Triple<OnBoardingActivity, MelteRexActivity, android.content.Intent> {
        AppHost.standIns.signIn.addUser(email, "Secret-123")
        val next = UserPath.signIn(UserPath.startScreen(), email, "Create an account")
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
        val onboarding = UserPath.open(OnBoardingActivity::class.java, next)
        onTheForm(onboarding)
        UserPath.tap(onboarding, "CONTINUE")
        val termsIntent = awaitStartedActivity()
        return Triple(onboarding, UserPath.open(MelteRexActivity::class.java, termsIntent), termsIntent)
    }
}
