/*
 * Shows a fixed "no data" message by inflating the error layout as its only child. It checks that
 * the layout has both the error image and the message view, and wraps the root and message in a
 * header binding. If either view is missing, construction fails with the missing view's resource
 * name. `setTextColor` recolours only that message.
 */
package ag.sportradar.mobile.widgets.us.ui.common.views

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.strings.Language
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.bindings.ConstraintHeaderBinding

internal class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs
) {

    private val binding: ConstraintHeaderBinding

    init {
        // Inflated without attaching, then added explicitly, so the inflated root is the only
        // child.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_error, this, false)
        addView(view)

        // Both the image and the message must be present in the inflated layout
        var missingId = R.id.error_image
        val messageView: TextView? = if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
            missingId = R.id.error_msg
            ViewBindings.findChildViewById<TextView>(view, missingId)
        } else {
            null
        }
        if (messageView == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast throws if the layout root is not a `ConstraintLayout`. The message view becomes
        // the binding's `titleText`.
        binding = ConstraintHeaderBinding(view as ConstraintLayout, messageView)

        binding.titleText.text = Language.translation.error_message_no_data
    }

    fun setTextColor(color: Int) {
        binding.titleText.setTextColor(color)
    }
}
