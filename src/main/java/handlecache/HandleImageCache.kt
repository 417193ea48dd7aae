package handlecache

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

/**
 * The bitmap, canvas and draw scope the selection-handle image is drawn into, kept between calls
 * and replaced only when a larger handle is needed (see UiUtils.createHandleImage).
 */
object HandleImageCache {
    var imageBitmap: ImageBitmap? = null
    var canvas: Canvas? = null
    var canvasDrawScope: CanvasDrawScope? = null
}
