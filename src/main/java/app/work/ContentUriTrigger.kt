/*
 * Holds a content Uri and a flag for whether its descendants also trigger. Value equality lets
 * equal triggers match in hashed sets and maps.
 */
package app.work

import android.net.Uri

/**
 * A content [Uri] trigger, compared by [uri] and [triggerForDescendants].
 */
public class ContentUriTrigger(public val triggerForDescendants: Boolean, public val uri: Uri) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentUriTrigger)
            return false

        return (uri == other.uri) &&
            (triggerForDescendants == other.triggerForDescendants)
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // Uses the same two fields as equals, so equal triggers always hash alike.
        result = 31 * result + triggerForDescendants.hashCode()
        return result
    }
}
