/*
 * Compares a cached activity detail with the stored activity summary and logs one
 * "activity_updated" analytics event per changed field, checking only title and description. A
 * field counts as changed only when its cached value is non-null and differs from the summary.
 */
package app.sync7

import activitydetail.ActivityDetailCacheState
import app.track.points.ActivitySummary
import extensions.activityTypeName

/**
 * Tracks analytics for individual updates done to activities by sending update log events
 * for all the changed fields.
 */
class ActivityUpdateSender(
    private val activity: ActivitySummary,
    private val detail: ActivityDetailCacheState,
    private val eventSource: FirebaseEventSource
) {
    suspend fun send() {
        val activityName = activity.activityType.activityTypeName()
        val fields = mutableListOf<String>()

        // A null cached title counts as unedited, so it is never reported, even when the summary
        // has a name.
        if (detail.title != null && detail.title != activity.name) {
            fields += "title"
        }

        if (detail.description != null && detail.description != activity.description) {
            fields += "description"
        }

        // Events go out one at a time, title before description; when nothing changed, nothing is
        // logged.
        for (field in fields) {
            val keyValues = mapOf(
                "activity_type" to activityName,
                "field_updated" to field
            )
            eventSource.analyticsRepository
                .logAppEvent("activity_updated", keyValues)
        }
    }
}
