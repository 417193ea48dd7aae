// What a permission row shows at its end: an [icon] and a [label], both in [color].
package permissionsui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

class PermissionStatus(val icon: Painter, val color: Color, val label: String)
