// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package activitydetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.ActivityDetailComposables
import kotlin.jvm.internal.Lambda
import app.track.points.ActivitySummary

/**
 * Redraws either the activity list or its header from a captured items list and activity, choosing
 * by kind.
 */
class ActivityListContent(
    val items: List<ActivityListItemUi>,
    val activity: ActivitySummary,
    private val changed: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Both branches send the stored changed value, not the incoming i, with its lowest bit set, so
     * the callee redraws instead of skipping.
     */
    override fun invoke(
        c: Composer,
        i: Int
    ) {
        when (kind) {
            0 -> {
                ActivityDetailComposables.activityList(
                    items,
                    activity,
                    c,
                    updateChangedFlags(changed or 1)
                )
            }
            else -> {
                // Kind 1 and any other kind draw the header with the same arguments.
                ActivityDetailComposables.activityListHeader(
                    items,
                    activity,
                    c,
                    updateChangedFlags(changed or 1)
                )
            }
        }

    }
}
