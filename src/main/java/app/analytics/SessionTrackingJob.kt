package app.analytics

/**
 * Fragment counterpart: nothing is logged when getScreenName returns null.
 */
internal suspend fun BaseFragment.SessionTrackingJob() {
    getScreenName()?.let { getFirebaseAnalyticsRepository().logScreenView(it) }
}
