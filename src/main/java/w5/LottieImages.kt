// Loads a composition's images (lottie-compose's loadImagesFromAssets, which the library keeps private): each image
// asset without a bitmap is decoded from its inline base64 data, or else read from imageAssetsFolder in the assets,
// and scaled to the asset's size.
package w5

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieImageAsset
import com.airbnb.lottie.utils.Logger
import com.airbnb.lottie.utils.Utils
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

fun loadImagesFromAssets(context: Context, composition: LottieComposition, imageAssetsFolder: String?, ignored: Any?): suspend CoroutineScope.() -> Unit = {
    for (asset in composition.images.values) {
        // Inline data is tried first; once it sets a bitmap, the assets step returns early.
        decodeBase64Image(asset)
        loadImageFromAsset(context, asset, imageAssetsFolder)
    }
}

private fun imageOptions() = BitmapFactory.Options().apply {
    inScaled = true
    inDensity = 160
}

private fun loadImageFromAsset(context: Context, asset: LottieImageAsset, imageAssetsFolder: String?) {
    // A bitmap that is already set, or a null folder, means nothing is read from the assets.
    if (asset.bitmap != null || imageAssetsFolder == null) {
        return
    }
    val filename = asset.fileName
    val inputStream = try {
        // The folder is joined as given, so it must end with its separator, as in "images/" +
        // "img_0.png".
        context.assets.open(imageAssetsFolder + filename)
    } catch (exception: IOException) {
        Logger.warning("Unable to open asset.", exception)
        return
    }
    // A stream that decodes to null leaves the asset without a bitmap.
    val bitmap = try {
        inputStream.use { BitmapFactory.decodeStream(it, null, imageOptions()) }
    } catch (exception: IllegalArgumentException) {
        Logger.warning("Unable to decode image.", exception)
        return
    } ?: return
    // The bitmap is scaled to the asset's declared width and height when the decoded size differs.
    asset.bitmap = Utils.resizeBitmapIfNeeded(bitmap, asset.width, asset.height)
}

private fun decodeBase64Image(asset: LottieImageAsset) {
    if (asset.bitmap != null) {
        return
    }
    val filename = asset.fileName
    // Only a data URL with "base64," after its start is decoded, and the payload is everything
    // after the first comma.
    if (filename.startsWith("data:") && filename.indexOf("base64,") > 0) {
        val data = try {
            Base64.decode(filename.substring(filename.indexOf(',') + 1), Base64.DEFAULT)
        } catch (exception: IllegalArgumentException) {
            Logger.warning("data URL did not have correct base64 format.", exception)
            return
        }
        // If this decode returns null, the bitmap stays unset and the assets step tries the file
        // name.
        asset.bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, imageOptions())
    }
}
