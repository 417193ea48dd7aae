/*
 * Captures the arguments of one composable call so that a Composer can rerun it, forwarding the
 * same activity, label, modifier, value and defaults to d.n with the current composer on each
 * invocation.
 */
package app.review

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.d
import composeutil.ChangedFlags

/**
 * Recomposition callback that invokes the activity content composable again with the captured arguments.
 */
class ActivityContentLambda(
    private val activity: Activity,
    private val label: String,
    private val modifier: Modifier,
    private val value: Int,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags are ignored, and `or 1` sets the lowest bit of the captured
        // mask before ChangedFlags.update, so 6 becomes 7.
        d.n(activity, label, modifier, value, composer, ChangedFlags.update(changed or 1), defaults)
    }
}
