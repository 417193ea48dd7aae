package mapdata

import androidx.compose.ui.graphics.Color

/** How a map is drawn around its track: the colour shown behind it while tiles load. */
data class MapStyle(val backgroundColor: Color)
