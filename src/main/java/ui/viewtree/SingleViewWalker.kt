/*
 * Yields view before its descendants, recursing through walkChildViews for any ViewGroup.
 */
package ui.viewtree

import android.view.View
import android.view.ViewGroup

suspend fun SequenceScope<View>.walkView(view: View) {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(sequence { walkChildViews(view) })
    }
}
