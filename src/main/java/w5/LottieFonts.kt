// Loads a composition's fonts (lottie-compose's loadFontsFromAssets, which the library keeps private): each font is
// read from fontAssetsFolder + family + fontFileExtension in the assets and given its style.
package w5

import android.content.Context
import android.graphics.Typeface
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.utils.Logger
import kotlinx.coroutines.CoroutineScope

fun loadFontsFromAssets(
    context: Context,
    composition: LottieComposition,
    fontAssetsFolder: String?,
    fontFileExtension: String?,
    ignored: Any?,
): suspend CoroutineScope.() -> Unit = {
    for (font in composition.fonts.values) {
        // A null folder or extension adds nothing, so folder "fonts/", family "Sans" and extension
        // ".ttf" read "fonts/Sans.ttf".
        val path = "${fontAssetsFolder ?: ""}${font.family}${fontFileExtension ?: ""}"
        try {
            val typeface = Typeface.createFromAsset(context.assets, path)
            val containsItalic = font.style.contains("Italic")
            val containsBold = font.style.contains("Bold")
            // The style text is matched by case-sensitive substring; holding both "Italic" and
            // "Bold" gives BOLD_ITALIC.
            val style = when {
                containsItalic && containsBold -> Typeface.BOLD_ITALIC
                containsItalic -> Typeface.ITALIC
                containsBold -> Typeface.BOLD
                else -> Typeface.NORMAL
            }
            // A new typeface is derived only when the loaded one's style differs from the wanted
            // one.
            font.typeface = if (typeface.style == style) typeface else Typeface.create(typeface, style)
        } catch (exception: Exception) {
            // A font that fails to load is logged and skipped, and the loop goes on with the next
            // font.
            Logger.error("Failed to find typeface in assets with path $path.", exception)
        }
    }
}
