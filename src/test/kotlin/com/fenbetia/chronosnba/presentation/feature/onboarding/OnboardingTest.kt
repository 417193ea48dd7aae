package com.fenbetia.chronosnba.presentation.feature.onboarding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.login.NetTestApp
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.data.remote.network.usecase.AuthenticationType
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexActivity
import com.fenbetia.chronosnba.presentation.feature.splash.awaitStartedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 3: a signed-up user without an account accepts the terms in the onboarding, has the account created, then goes on to the main screen. */
@RunWith(AppTestRunner::class)
class OnboardingTest {

    @Test
    fun termsAcceptedTheAccountIsCreatedAndTheMainScreenOpens() {
        val login = NetTestApp.loginViewModel()
        AppHost.call { login.handleUserSession(NetTestApp.signUpResult(login, "onboarding@example.com"), AuthenticationType.EMAIL) }
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        tap(onboarding) { it.text == "CONTINUE" }
        val termsIntent = awaitStartedActivity()
        val terms = Robolectric.buildActivity(MelteRexActivity::class.java, termsIntent).setup().get()
        tap(terms) { SemanticsProperties.ToggleableState in it.config }
        tap(terms) { it.text == "ACCEPT" }
        AppHost.await("terms accepted") { terms.isFinishing }
        shadowOf(onboarding).receiveResult(termsIntent, shadowOf(terms).resultCode, null)

        tap(onboarding, 20_000) { it.text == "CONTINUE" && AppHost.standIns.backend.store().accounts().any { a -> a.email == "onboarding@example.com" } }
        assertEquals(MainActivity::class.java.name, awaitStartedActivity().component?.className)
    }

    private val SemanticsNode.text get() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /** Taps (its click action) the first node of the activity's Compose screens that [matches], once one shows. */
    private fun tap(activity: Activity, timeoutMs: Long = 10_000, matches: (SemanticsNode) -> Boolean) =
        AppHost.awaitValue(timeoutMs, "a node to tap") { find(activity.window.decorView, matches) }.config[SemanticsActions.OnClick].action!!()

    private fun find(view: View, matches: (SemanticsNode) -> Boolean): SemanticsNode? =
        (view as? RootForTest)?.semanticsOwner?.rootSemanticsNode?.let { find(it, matches) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), matches) } }

    private fun find(node: SemanticsNode, matches: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.takeIf(matches) ?: node.children.firstNotNullOfOrNull { find(it, matches) }
}
