package activitydetail

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

// Kind 0 tells whether the target is selected, any other kind toggles its selection.
class SelectionToggleAction(
    val targetItem: Int,
    val state: MutableIntState,
    private val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Kind 0 returns a Boolean and every other kind returns Unit, so callers must cast to the type
     * their kind yields.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return state.intValue == targetItem
            }
            else -> {
                // Toggling the current target clears the selection to -1; any other target
                // replaces it, so only one value is held at a time.
                state.intValue =
                    if (state.intValue == targetItem) -1 else targetItem

            }
        }

        return Unit
    }
}
