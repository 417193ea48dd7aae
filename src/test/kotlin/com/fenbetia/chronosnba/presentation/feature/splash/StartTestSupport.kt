package com.fenbetia.chronosnba.presentation.feature.splash

import android.content.Intent
import app.test.AppHost
import org.robolectric.Shadows.shadowOf
import standins.StandIns

/** The servers' stand-ins on 127.0.0.1 (call it from @BeforeClass, before the app's Application is made). */
fun startHost(): StandIns = AppHost.standIns

/**
 * Runs the main looper until the app starts its next activity (the splash screen's routing runs on
 * background dispatchers, then starts the next screen on the main thread), or fails after [timeoutMs].
 */
fun awaitStartedActivity(timeoutMs: Long = 20_000): Intent =
    AppHost.awaitValue(timeoutMs, "activity started") { shadowOf(AppHost.app).nextStartedActivity }
