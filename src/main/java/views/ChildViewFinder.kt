package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a view by id among a layout's children (the root itself excluded), as view bindings do. */
object ChildViewFinder {
    @JvmStatic
    fun <T : View> findChildView(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
