/*
 * Serves as three activity detail header callbacks, chosen by kind, all bound to the same fragment
 * and its view model. The edit callback rewrites the view model's pending edits. The themed
 * wrapper builds a kind 1 instance of this class as its content, so the header is drawn inside the
 * theme and reads the view model's UI state flow there.
 */
package activitydetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailFragment
import components.ActivityDetailComposables
import kotlin.jvm.internal.Lambda
import util.ActivityTypeLabel

// Kind 0 stores an edited title and description, kind 1 draws the screen, any other kind wraps it.
class ActivityDetailHeaderContent(
    private val frag: ActivityDetailFragment,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val title = first as String
                val description = second as String
                val model = frag.vm
                // The copy lambda is applied at once to the current pending edits, so title and
                // description are replaced and every other field is kept.
                model.pendingEdits = { edits: PendingEdits ->
                    edits.copy(title = title, description = description)
                }.invoke(model.pendingEdits)
            }

            1 -> {
                val c = first as Composer
                // Returns without redrawing when the flags mark nothing as changed or forced and
                // the composer allows skipping.
                if (((second as Number).toInt() and 0xb) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                    return
                }
                frag.headerContent(
                    ActivityTypeLabel.collectState(frag.vm.uiStateFlow, c).value,
                    c,
                    72
                )
            }

            else -> {
                val c = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                    return
                }
                ActivityDetailComposables.activityDetailTheme(
                    false,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    composableLambda(c, -193579849, true, ActivityDetailHeaderContent(frag, 1)),
                    c,
                    1572864,
                    63
                )
            }
        }
    }

}
