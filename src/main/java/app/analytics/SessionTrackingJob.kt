package app.analytics

/**
 * Fragment counterpart: nothing is logged when screenName is null.
 */
internal suspend fun BaseFragment.SessionTrackingJob() {
    screenName?.let { firebaseAnalyticsRepository.logScreenView(it) }
}
