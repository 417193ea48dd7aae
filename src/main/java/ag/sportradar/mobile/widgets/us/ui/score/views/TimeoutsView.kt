/*
 * Shows how many timeouts remain as three icons tinted from colour resources. The layout is
 * inflated once in init into an IconRowBinding; each setTimeouts call retints all three icons from
 * the count.
 */
package ag.sportradar.mobile.widgets.us.ui.score.views

import app.bindings.IconRowBinding

import ag.sportradar.mobile.widgets.us.R

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.widget.ImageViewCompat

import androidx.core.content.ContextCompat

import androidx.viewbinding.ViewBindings as ViewFinder

internal class TimeoutsView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: IconRowBinding
    init {
        val itemView = LayoutInflater.from(context).inflate(R.layout.view_widget_score_timeouts, this, false)
        // Inflated against this view with attachToRoot false, so the root keeps its layout params
        // and is then added here.
        addView(itemView)
        // Finds a required child view or fails with the missing view's resource name
        fun findRequiredView(id: Int): View =
            ViewFinder.findChildViewById(itemView, id)
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
        val icon1 = findRequiredView(R.id.icon_timeout1) as ImageView
        val icon2 = findRequiredView(R.id.icon_timeout2) as ImageView
        val icon3 = findRequiredView(R.id.icon_timeout3) as ImageView
        // The inflated root must be a LinearLayout for this cast.
        binding = IconRowBinding(itemView as LinearLayout, icon1, icon2, icon3)
    }

    /**
     * Icons light from the third toward the first: a count of 2 lights the third and second and
     * leaves the first off. 3 or more lights all three, and 0 or less turns all off.
     */
    fun setTimeouts(timeouts: Int) {
        ImageViewCompat.setImageTintList(
            binding.firstIcon,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (timeouts > 2) R.color.score_widget_nfl_timeout_on else R.color.score_widget_nfl_timeout_off
                )
            )
        )
        ImageViewCompat.setImageTintList(
            binding.secondIcon,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (timeouts > 1) R.color.score_widget_nfl_timeout_on else R.color.score_widget_nfl_timeout_off
                )
            )
        )
        ImageViewCompat.setImageTintList(
            binding.thirdIcon,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (timeouts > 0) R.color.score_widget_nfl_timeout_on else R.color.score_widget_nfl_timeout_off
                )
            )
        )
    }
}
