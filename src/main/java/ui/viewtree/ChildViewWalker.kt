/*
 * Yields the descendants of root, not root itself, depth-first in child index order.
 */
package ui.viewtree

import android.view.View
import android.view.ViewGroup

suspend fun SequenceScope<View>.walkChildViews(root: ViewGroup) {
    for (index in 0 until root.childCount) {
        val child = root.getChildAt(index)
        walkView(child)
    }
}
