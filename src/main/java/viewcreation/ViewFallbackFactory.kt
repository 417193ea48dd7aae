package viewcreation

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Builds a view from its class name while a layout is inflated, when no other factory did; null
 * leaves the view to the inflater.
 */
interface ViewFallbackFactory {
    fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View?
}
