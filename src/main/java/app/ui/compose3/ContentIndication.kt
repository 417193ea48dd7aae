package app.ui.compose3

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draws a component's content together with its press or focus indication.
 */
interface ContentIndication {
    fun ContentDrawScope.drawIndication()
}
