/*
 * Draws the activity detail body for one animated-content target, choosing the composable from the
 * ordinal of the ActivitySummaryType it receives. Every argument is captured at construction. A
 * call only picks a branch, opens a replaceable group under that branch's own key, draws, and
 * closes the group. Flags for the drawn composable are rebuilt from the captured changed value,
 * not from the flags of the call.
 */
package activitydetail

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailFragment
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivitySummaryType
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ScreenState
import components.ActivityDetailComposables
import header.headerContent
import kotlin.jvm.internal.Lambda
import app.track.points.ActivitySummary
import zone.ZoneSelection

class ActivityDetailAnimatedContent(
    private val changed: Int,
    private val activity: ActivitySummary,
    private val fragment: ActivityDetailFragment,
    private val listState: ActivityListState,
    private val screenState: ScreenState,
    private val zoneSelection: ZoneSelection,
    private val items: List<ActivityListItemUi>,
    private val onSummaryClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val isLoading: Boolean,
) : Lambda<Unit>(4), Function4<AnimatedContentScope, ActivitySummaryType, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        summaryType: ActivitySummaryType,
        c: Composer,
        changedFlags: Int
    ) {
        // The first summary type shows the full screen, the second the header only.
        when (summaryType.ordinal) {
            0 -> {
                // Distinct keys for each branch keep the composer's slots for the full screen and
                // for the header apart when the target switches.
                c.startReplaceableGroup(716916629)
                val shifted = changed shl 3
                // The flags keep some bit ranges of changed in place and move others up three bits
                // to later argument positions; for example, changed bits 0x380000 become 0x1C00000
                // in shifted.
                ActivityDetailComposables.screenContent(
                    screenState,
                    activity,
                    zoneSelection,
                    listState,
                    items,
                    isLoading,
                    fragment.vm,
                    onSummaryClick,
                    onBackClick,
                    c,
                    (changed and 0xe) or 0x208240 or (changed and 0x1c00) or (0x70000 and changed) or
                        (0x1c00000 and shifted) or (shifted and 0xe000000)
                )
                c.endReplaceableGroup()
            }

            1 -> {
                c.startReplaceableGroup(716917288)
                // Here the bits move down instead: changed bits 0x1C00 become 0x380.
                headerContent(
                    activity,
                    zoneSelection,
                    listState,
                    c,
                    ((changed shr 3) and 0x380) or 0x48
                )
                c.endReplaceableGroup()
            }

            else -> {
                // Later ordinals draw nothing, inside an empty group.
                c.startReplaceableGroup(716917543)
                c.endReplaceableGroup()
            }
        }
    }
}
