// The shape of WatchStatusViews.drawBackground's surface: corners rounded by [radius] (dp).
package zh

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class RoundedShape(
    private val radius: Int,
    private val which: Int,
) : Shape by RoundedCornerShape(radius.dp)
