// Hands on to androidx.compose.foundation.text.CoreTextFieldKt.SelectionToolbarAndHandles (the text field's
// selection handles and toolbar), which the library keeps private: it is looked up once by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package composables

import androidx.compose.runtime.Composer
import java.lang.reflect.Method
import selection.SelectionManager

private val selectionToolbarAndHandles: Method by lazy {
    Class.forName("androidx.compose.foundation.text.CoreTextFieldKt").declaredMethods
        .first { it.name == "SelectionToolbarAndHandles" && it.parameterCount == 4 }
        .apply { isAccessible = true }
}

/** The selection handles (and toolbar) of [manager]'s text field, drawn when [show]. */
fun SelectionHandles(manager: SelectionManager, show: Boolean, composer: Composer, changed: Int) {
    selectionToolbarAndHandles.invoke(null, manager, show, composer, changed)
}
