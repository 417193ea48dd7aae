/*
 * Draws one lazy-list row for items[position] with ScreenComposables.ActivityItem, unless scope
 * and position are both unchanged and the composer is skipping. The row is clickable through an
 * arity-1 ActivityListClickLambda, so a tap leads to delayed navigation, and its inner content is
 * an ActivityItemContentLambda under a fixed composable key.
 */
package activitylist.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.content.ActivityItemContentLambda
import app.ui.screens.ScreenComposables
import app.metrics2.UnitPreferences
import app.pushtag.ComposableLambdas
import app.track.points.ActivitySummary
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListFragment

class ActivityListItemsContent(
    private val items: List<ActivitySummary>,
    private val callback: () -> UnitPreferences,
    private val callback2: () -> Unit,
    private val item: Int,
    private val viewModel: ActivityListFragment,
    private val navigateToJobItemListScreen: String,
    private val index: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, position: Int, composer: Composer, changed: Int) {
        // Skip recomposition when neither the scope nor the position changed
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(position)) 32 else 16
        }
        // 146 is 2 + 16 + 128: scope and position both reported unchanged, plus bit 128, which can
        // only come from the incoming flags.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val activity = items[position]
            ScreenComposables.ActivityItem(
                LazyItemScope.a(scope).clickable(onClick = ActivityListClickLambda(activity, viewModel, 1)),
                activity,
                callback(),
                false,
                callback2,
                ComposableLambdas.composableLambda(
                    composer,
                    11963625,
                    ActivityItemContentLambda(activity, navigateToJobItemListScreen, viewModel, index, 10)
                ),
                composer,
                item shl 12 and 0xe000 or 0x30040,
                8
            )
        }
    }
}
