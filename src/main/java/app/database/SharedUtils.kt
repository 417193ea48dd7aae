// Compose helpers the developer menu calls in the explicit-composer form: hand on to
// androidx.compose.material's Divider.
package app.database

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
object SharedUtils {

    /**
     * A horizontal divider line of [color]. [defaults] flags the arguments left to their defaults, as the
     * Compose compiler passes them: 1 the modifier, 4 the thickness (1 dp), 8 the start indent (0 dp).
     * [thickness] and [startIndent] are in dp.
     */
    @JvmStatic
    fun divider(
        modifier: Modifier?,
        color: Color,
        thickness: Float,
        startIndent: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val mod = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier
        val lineThickness = if ((defaults and 4) != 0) 1.dp else thickness.dp
        val indent = if ((defaults and 8) != 0) 0.dp else startIndent.dp
        val content: @Composable () -> Unit = {
            Divider(modifier = mod, color = color, thickness = lineThickness, startIndent = indent)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
