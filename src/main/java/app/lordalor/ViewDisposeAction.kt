/*
 * Wraps a navigation call as a no-argument function: invoking it finds the NavController that owns
 * the ComposeView and navigates with the stored directions.
 */
package app.lordalor

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import kotlin.jvm.internal.Lambda

class ViewDisposeAction(
    private val view: ComposeView,
    private val callback: NavDirections,
    private val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        view.findNavController().navigate(callback)
        return Unit
    }
}
