/*
 * Draws its text turned a quarter turn, with the direction read from the `sr_topDown` attribute in
 * the init block. Measurement passes the parent's width and height specs to the text view swapped,
 * then swaps the result, so text measured as 200×40 takes 40×200. Drawing rotates the canvas to
 * match and then draws the text layout itself.
 */
package ag.sportradar.mobile.widgets.us.ui.common.views

import ag.sportradar.mobile.widgets.us.R
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.getBooleanOrThrow

/**
 * A text view that can be rotated on a vertical axis.
 */
internal class VerticalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(
    context,
    attrs
) {
    var topDown = false

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.VerticalTextView, 0, 0).apply {
            try {
                // `getBooleanOrThrow` throws when the attribute is absent.
                topDown = getBooleanOrThrow(R.styleable.VerticalTextView_sr_topDown)
            } catch (ex: Exception) {
                // Attribute not set: keep the default direction
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = currentTextColor
        paint.drawableState = drawableState

        // Top-down moves the origin to the right edge and turns 90° clockwise, so text reads
        // downwards. Otherwise the origin moves to the bottom edge and turns 90°
        // counter-clockwise, so text reads upwards.
        if (topDown) {
            canvas.translate(width.toFloat(), 0f)
            canvas.rotate(90f)
        } else {
            canvas.translate(0f, height.toFloat())
            canvas.rotate(-90f)
        }

        // Padding is applied in the rotated frame, so the left padding runs along the view's
        // height.
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        // The text layout is drawn directly without calling `super.onDraw`, so only the layout's
        // text is painted.
        layout.draw(canvas)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // Measured as a horizontal text view in the swapped space.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    fun setCustomTextColor(color: Int) {
        setTextColor(color)
        requestLayout()
    }
}
