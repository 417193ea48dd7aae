package com.fenbetia.chronosnba.presentation.feature.mywatch

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.test.AppHost
import app.test.AppTestRunner
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class], qualifiers = "w411dp-h891dp")
class MyWatchHubTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /** Job 28: the paired watch tapped on the dashboard opens its hub, whose find-my-watch button rings the watch. */
    @Test
    fun dashboardWatchOpensTheHubWhichRingsTheWatch() {
        val (watch, _) = MyWatchPath.openHub(compose)
        MyWatchPath.tap(compose, "VELNO ZA")
        AppHost.await("the watch ringing", 30_000) { watch.state().isFindMyWatchRinging }
    }
}
