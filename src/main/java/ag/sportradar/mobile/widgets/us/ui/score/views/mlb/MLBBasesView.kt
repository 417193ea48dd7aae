/*
 * Draws three small squares rotated into a diamond, each coloured by whether its base is set.
 * setData turns a map into a list of colours and requests a redraw. onDraw reads that list by
 * position.
 */
package ag.sportradar.mobile.widgets.us.ui.score.views.mlb

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import ag.sportradar.mobile.widgets.us.R

class MLBBasesView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * 10 dp and 6 dp, converted to pixels on first use; baseMargin is the gap between neighbouring
     * squares.
     */
    private val baseSize: Float by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
    }
    private val baseMargin: Float by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)
    }

    private val defaultColor = ContextCompat.getColor(context, R.color.score_widget_mlb_base_default)
    private val selectedColor = ContextCompat.getColor(context, R.color.score_widget_mlb_base_selected)
    private val paint: Paint = Paint()

    private val bases: ArrayList<Int> = arrayListOf()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = measuredWidth / 2f

        // Bases are drawn as squares rotated into a diamond
        canvas?.save()
        // Rotating 45° about the top centre turns the x axis down-right and the y axis down-left.
        // Index 1 becomes the top square, index 0 the one down-right and index 2 the one
        // down-left. Missing entries draw in defaultColor, and entries past index 2 are never
        // drawn.
        canvas?.rotate(45f, centerX, 0f)

        paint.color = if (bases.lastIndex >= 0) bases[0] else defaultColor
        canvas?.drawRect(
            baseSize + centerX + baseMargin,
            0f,
            baseSize + centerX + baseMargin + baseSize,
            baseSize,
            paint,
        )

        paint.color = if (1 <= bases.lastIndex) bases[1] else defaultColor
        canvas?.drawRect(
            centerX,
            0f,
            centerX + baseSize,
            baseSize,
            paint
        )

        paint.color = if (2 <= bases.lastIndex) bases[2] else defaultColor
        canvas?.drawRect(
            centerX,
            baseSize + baseMargin,
            centerX + baseSize,
            (baseSize*2f + baseMargin),
            paint
        )

        canvas?.restore()
    }

    fun setData(bases: Map<Int,Int>) {
        this.bases.clear()
        // Keys are ignored and only the values are read, in the map's iteration order. Zero
        // becomes defaultColor and any other value becomes selectedColor.
        this.bases.addAll(bases.values.map { if (it == 0) defaultColor else selectedColor })
        invalidate()
    }

}
