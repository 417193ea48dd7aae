package app.dispatch

import android.content.Context
import android.net.Uri

/** File helpers of the document pickers' results. */
object DispatchUtils {
    /** The display name of the document at [uri], or its last path segment (see files.getFileName). */
    @JvmStatic
    fun getFileName(context: Context, uri: Uri): String? = files.getFileName(context, uri)
}
