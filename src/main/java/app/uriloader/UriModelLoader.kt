/*
 * Model loader for MediaStore content URIs on Android Q and later. It accepts only such URIs and
 * hands each load to a UriFetcher, passing both delegate loaders, the size, the options and the
 * data class.
 */
package app.uriloader

import android.content.Context
import android.net.Uri
import android.os.Build
import com.bumptech.glide.signature.ObjectKey as ModifiedTimestamp
import com.bumptech.glide.load.model.ModelLoader.LoadData
import image.loader.RenderSpec
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil as UiUtils

class UriModelLoader<Data>(context: Context, private val fileLoader: RenderSpec<Uri, Data>, private val streamLoader: RenderSpec<Uri, Data>, private val dataClass: Class<Data>) : RenderSpec<Uri, Data> {
    private val context: Context

    init {
        // Keeps the application context so the loader does not hold on to a shorter-lived context.
        this.context = context.applicationContext
    }

    override fun handles(uri: Uri): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && UiUtils.isMediaStoreUri(uri)
    }

    override fun buildLoadData(uri: Uri, width: Int, height: Int, options: Options): LoadData<Data>? {
        // The cache key is built from the URI alone, so width, height and options do not change
        // it.
        return LoadData(ModifiedTimestamp(uri), UriFetcher(context, fileLoader, streamLoader, uri, width, height, options, dataClass))
    }
}
