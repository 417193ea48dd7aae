package com.fenbetia.chronosnba.services.utils.notifications

import app.test.AppTestRunner
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.chronosnba.presentation.feature.nba.signIn
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.feature.splash.SplashScreenActivity
import com.fenbetia.chronosnba.presentation.feature.splash.awaitStartedActivity
import app.login.NetTestApp
import com.tissotwatches.smartwatch.solar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import com.fenbetia.chronosnba.presentation.feature.nba.NbaStandIns
import com.fenbetia.chronosnba.presentation.feature.nba.awaitValue
import com.fenbetia.chronosnba.presentation.feature.nba.appComponent
import app.prefs.PreferenceStore
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import org.junit.runner.RunWith
import org.robolectric.Robolectric

import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker
import standins.watch.WatchStandIn
import java.util.UUID

// Job 47: the live-game push. The app's start hands the signed-in user's push token to the backend, so
// does the messaging service with a new one, and a live-game reminder pushed to the signed-in user
// becomes the app's reminder notification.
@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class FirebaseNotificationServiceTest {
    companion object {
        /** The servers start before the app reads their addresses. */
        @BeforeClass @JvmStatic fun servers() { NbaStandIns.league }
    }

    @Test
    fun pushTokenReachesTheBackendAndALiveGameReminderIsShown() {
        val account = signIn()
        val app = ApplicationProvider.getApplicationContext<FenbetiaApplication>()
        // The app's start, the user signed in: the main screen opens and the app's push token reaches the backend.
        NetTestApp.online()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertEquals(MainActivity::class.java.name, awaitStartedActivity(30_000).component?.className)
        val token = FirebaseMessaging.getInstance().token.result
        assertTrue(WatchStandIn.runUntil({ account.pushTokens().containsValue(token) }, 15_000))
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.setupService(FirebaseNotificationService::class.java)

        service.onNewToken("push-token-1")
        assertTrue(WatchStandIn.runUntil({ account.pushTokens().containsValue("push-token-1") }, 15_000))
        // The app keeps whom the token was registered for: pushes are shown to that user only.
        awaitValue { PreferenceStore.getString(appComponent().storageAccessor().secureStorage, Authentication.USER_ID_FIREBASE_TOKEN) }

        val tag = """{"_id":"${UUID.randomUUID()}","userID":${account.userOid},"category":"NBA","feature":"LIVE_GAME_REMINDER","resource":"${UUID.randomUUID()}"}"""
        service.onMessageReceived(RemoteMessage("fcm", "m1", mapOf("pushId" to tag, "body" to """{"homeTeam":"BOS","awayTeam":"MIA"}""")))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val reminder = awaitValue { notifications.getNotification("NotificationLiveGameTag", 202010) }
        assertEquals(app.getString(R.string.NBAScreen_NotificationTitle_Reminder15Minutes), reminder.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("MIA at BOS starts in 15 minutes.", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
