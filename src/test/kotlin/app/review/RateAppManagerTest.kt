package app.review

import app.test.AppTestRunner
import androidx.fragment.app.FragmentActivity
import com.fenbetia.chronosnba.presentation.feature.nba.appComponent
import com.fenbetia.chronosnba.presentation.feature.nba.awaitValue
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

// Job 54: the in-app review prompt shows when remote config publishes "showRateDialog", and asking
// for the review is tracked in analytics (the app's RateAppManager, remote config source and
// Firebase analytics repository, as its component joins them).
@RunWith(AppTestRunner::class)
class RateAppManagerTest {
    @Test
    fun aPublishedRatePromptShowsAndItsReviewRequestIsTracked() {
        FirebaseRemoteConfig.publish("showRateDialog", true)
        try {
            val rate = appComponent().requestProvider2.get() as RateAppManager
            rate.launch { rate.rateDialogState.collect {} }
            awaitValue { rate.rateDialogState.value.takeIf { it == true } }

            rate.requestReview(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
            awaitValue { FirebaseAnalytics.getInstance().loggedEvents.takeIf { "app_rating_showed" in it } }
        } finally {
            FirebaseRemoteConfig.publish("showRateDialog", false)
        }
    }
}
