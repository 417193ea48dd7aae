package spinners

import ag.sportradar.mobile.widgets.us.R
import adapters.CommonSpinnerAdapter
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.widget.Spinner
import android.widget.TextView

// The colours of the standings widget's selectors: their background (background_spinner, a layer
// list with a border layer under a background layer) and their entries' text.

/** The selector's background layer. */
fun setSpinnerBackgroundColor(spinner: Spinner, color: Int) {
    setLayerColor(spinner, R.id.spinner_background, color)
}

/** The selector's border layer. */
fun setSpinnerBorderColor(spinner: Spinner, color: Int) {
    setLayerColor(spinner, R.id.spinner_border, color)
}

/**
 * The entries' text: the entry shown now at once, the others from the adapter, which the caller
 * refreshes with notifyDataSetChanged.
 */
fun setSpinnerTextColor(spinner: Spinner, color: Int) {
    (spinner.adapter as? CommonSpinnerAdapter)?.textColor = color
    spinner.selectedView?.findViewById<TextView>(R.id.spinner_text)?.setTextColor(color)
}

/** Does nothing when the background is not a layer list with that layer. */
private fun setLayerColor(spinner: Spinner, layerId: Int, color: Int) {
    // mutate() so that the other selectors sharing the drawable keep their colours.
    val layers = spinner.background?.mutate() as? LayerDrawable ?: return
    (layers.findDrawableByLayerId(layerId) as? GradientDrawable)?.setColor(color)
}
