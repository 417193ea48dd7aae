// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package activitydetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ItemType
import components.ActivityDetailComposables
import kotlin.jvm.internal.Lambda
import app.track.points.ActivitySummary
import zone.ZoneSelection

/**
 * Captures the arguments of ActivityDetailComposables.itemTypeContent, including the value and the
 * start, end and duration times, so that call can be repeated later from a Composer alone.
 */
class ItemTypeContent(
    private val activity: ActivitySummary,
    private val zoneSelection: ZoneSelection,
    private val listState: ActivityListState,
    private val itemType: ItemType,
    private val value: Float,
    private val startTime: Long,
    private val endTime: Long,
    private val duration: Long,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(
        c: Composer,
        i: Int
    ) {
        // Only changed is altered, gaining its lowest bit through updateChangedFlags; defaults is
        // forwarded exactly as captured.
        ActivityDetailComposables.itemTypeContent(
            activity,
            zoneSelection,
            listState,
            itemType,
            value,
            startTime,
            endTime,
            duration,
            c,
            updateChangedFlags(changed or 1),
            defaults
        )
    }

}
