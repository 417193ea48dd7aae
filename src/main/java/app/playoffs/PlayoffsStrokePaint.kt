/*
 * Builds a new Paint on every invoke from the view's current lines color and the stroke width
 * dimension, so a later color change reaches only new Paints.
 */
package app.playoffs

import playoffs.BracketView

import ag.sportradar.mobile.widgets.us.R
import android.graphics.Paint
import kotlin.jvm.internal.Lambda

class PlayoffsStrokePaint(val view: BracketView) : Lambda<Paint>(0), () -> Paint {
    override fun invoke(): Paint {
        val strokeWidth = view.resources.getDimension(R.dimen.playoffs_bracket_stroke_width)
        return Paint().apply {
            color = view.linesColor
            this.strokeWidth = strokeWidth
        }
    }
}
