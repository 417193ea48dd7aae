package j0

import androidx.compose.runtime.MutableState
import app.mywatch.WatchNameChangeDismissed

/**
 * The watch-name field's editing callback: the flag it hears goes to [editing]; leaving the field
 * (false) tells the screen's [onNameEvent] that the change was dismissed. [kind] is the decompiled
 * case number (2).
 */
class WatchNameEditingCallback(
    @JvmField val editing: MutableState<Any?>,
    @JvmField val onNameEvent: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val isEditing = p1 as Boolean
        editing.value = isEditing
        if (!isEditing) {
            onNameEvent(WatchNameChangeDismissed.INSTANCE)
        }
        return Unit
    }
}
