/*
 * Logs the activity's screen name as a screen view, skipping null names.
 */
package app.analytics

internal suspend fun BaseActivity.ScreenTrackingJob() {
    getScreenName()?.let { firebaseAnalyticsRepository.logScreenView(it) }
}
