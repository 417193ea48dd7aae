/*
 * Wraps one of two fragment composables as a (Composer, Int) lambda: arity 0 draws
 * ActivityListContent and any other arity draws ActivityListTopBar, each given spacer and the
 * captured changed flags with bit 0x1 set.
 */
package activitylist.ui

import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListFragment
import app.compose.ComposeUtils

internal class ActivityListContentLambda(
    private val viewModel: ActivityListFragment,
    private val spacer: () -> Unit,
    private val changed: Int,
    private val arity: Int
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        when (arity) {
            0 -> viewModel.ActivityListContent(spacer, p1, ComposeUtils.updateChangedFlags(changed or 0x1))
            else -> viewModel.ActivityListTopBar(spacer, p1, ComposeUtils.updateChangedFlags(changed or 0x1))
        }
    }
}
