package activitydetail

suspend fun ActivityDetailViewModel.refreshActivityDetailCoroutine() {
    // Refresh reruns loadActivityDetails, the same call used for a full load.
    loadActivityDetails()
}
