package app.ui.compose3

import android.view.View
import androidx.compose.ui.unit.Density

/**
 * Creates the magnifier shown over [view] while text is being selected.
 */
interface MagnifierFactory {
    fun createMagnifier(style: MagnifierAppearance, view: View, density: Density, zoom: Float): MagnifierHandle
}
