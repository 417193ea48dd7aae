package com.fenbetia.chronosnba.presentation.feature.splash

import android.content.Intent
import app.test.AppHost
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the app starts its next activity (the splash screen's routing runs on
 * background dispatchers, then starts the next screen on the main thread), or fails after [timeoutMs].
 */
fun awaitStartedActivity(timeoutMs: Long = 20_000): Intent =
    AppHost.awaitValue(timeoutMs, "activity started") { shadowOf(AppHost.app).nextStartedActivity }
