package layout

import androidx.compose.ui.layout.ContentScale

/**
 * The content scales the app's images use: the logo keeps its aspect ratio and fits its bounds.
 */
object ImageScales {
    @JvmField
    val logo: ContentScale = ContentScale.Fit
}
