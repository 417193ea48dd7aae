/*
 * Loads URIs in one of three ways, picked by type: 0 always fetches through BracketView, 1 builds
 * image thumbnails, and any other value builds video thumbnails. The handles method splits the
 * URIs that j_2.O accepts between 1 and 2 by whether a path segment is "video", so at most one of
 * those two claims a URI. Every load data is keyed by the URI wrapped in ObjectKey; the thumbnail
 * types return null unless the request fits.
 */
package image.loader

import android.content.Context
import android.net.Uri
import com.bumptech.glide.load.resource.bitmap.VideoDecoder as VideoBitmapDecoder
import options.Options
import com.bumptech.glide.signature.ObjectKey as ModifiedTimestamp
import com.bumptech.glide.load.data.mediastore.ThumbFetcher.ImageThumbnailQuery as ContentResolverFactory
import com.bumptech.glide.load.data.mediastore.ThumbFetcher.VideoThumbnailQuery as DefaultStreamFactory
import com.bumptech.glide.load.data.mediastore.ThumbFetcher as ThumbnailFetcher

class UriModelLoader(
    context: Context,
    val type: Int
) : ModelLoader<Uri, Any> {

    // The thumbnail loaders keep only the application context.
    val context: Context =
        if (type == 1 || type == 2) context.applicationContext else context

    override fun buildLoadData(
        uri: Uri, width: Int, height: Int, options: Options
    ): ModelLoader.LoadData<Any>? {
        // Int.MIN_VALUE in either dimension means no fixed size, so the thumbnail types give null.
        val isFixedSize = (width != Int.MIN_VALUE && height != Int.MIN_VALUE)
        // Example: 512x384 fits; 513x100 does not.
        val fitsThumbnail: Boolean = width <= 512 && height <= 384

        return when (type) {
            0 -> {
                // Ignores size and options.
                ModelLoader.LoadData(
                    ModifiedTimestamp(uri),
                    BracketView(this.context, uri)
                )
            }

            1 -> {
                if (isFixedSize && fitsThumbnail) {
                    ModelLoader.LoadData(
                        ModifiedTimestamp(uri),
                        ThumbnailFetcher.build(
                            context, uri,
                            ContentResolverFactory(context.contentResolver)
                        )
                    )
                } else {
                    null
                }
            }

            else -> {
                if (isFixedSize && fitsThumbnail) {
                    // Only a target frame of exactly -1 allows a video thumbnail; a missing or
                    // other frame gives null.
                    val frame = options[VideoBitmapDecoder.TARGET_FRAME] as Long?
                    val isBitmap = frame != null && frame == -1L

                    if (isBitmap) {
                        ModelLoader.LoadData(
                            ModifiedTimestamp(uri),
                            ThumbnailFetcher.build(
                                context, uri,
                                DefaultStreamFactory(context.contentResolver)
                            )
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }
    }

    override fun handles(uri: Uri): Boolean {
        return when (type) {
            // Type 0 accepts every URI that j_2.O accepts, video or not.
            0 ->
                app.internal.j_2.O(uri)
            1 ->
                (app.internal.j_2.O(uri) && !uri.pathSegments.contains("video"))
            else ->
                (app.internal.j_2.O(uri) && uri.pathSegments.contains("video"))
        }
    }

}
