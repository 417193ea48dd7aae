package files

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * The display name of the document at [uri] (the name the user picked it under), or its last path
 * segment when the provider gives none.
 */
fun getFileName(context: Context, uri: Uri): String? {
    if (uri.scheme == "content") {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst() && !cursor.isNull(index)) {
                return cursor.getString(index)
            }
        }
    }
    return uri.lastPathSegment
}
