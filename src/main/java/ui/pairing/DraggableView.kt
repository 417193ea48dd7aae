/*
 * A floating action button that handles its own touches to drag, snap and click. A press records
 * where the finger went down and the view's offset from it, then enlarges the button. Each move
 * places the view at the finger position plus that offset, kept inside the parent's margins.
 * Release shrinks the button back, slides it to the nearer left or right edge and counts a small
 * movement as a click.
 */
package ui.pairing

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton

class DraggableView(context: Context) : FloatingActionButton(context), View.OnTouchListener {
    private var offsetX = 0f
    private var offsetY = 0f
    private var downRawX = 0f
    private var downRawY = 0f
    var watchId: String? = null

    init {
        setOnTouchListener(this)
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        var x: Float
        var y: Float
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                // Keeping the offset stops the view from jumping to put its corner under the
                // finger; instead it moves by exactly as much as the finger does.
                offsetX = view.x - downRawX
                offsetY = view.y - downRawY
                view.animate().scaleY(1.5f).scaleX(1.5f).setDuration(250).start()
            }

            MotionEvent.ACTION_UP -> {
                val upRawX = motionEvent.rawX
                val upRawY = motionEvent.rawY
                val upDXDiff = upRawX - downRawX
                val upDYDiff = upRawY - downRawY
                val parent = view.parent as View
                view.animate().scaleY(1f).scaleX(1f).setDuration(250).start()
                if (upRawX != parent.width.toFloat() || upRawX != 0f) {
                    val positionAnimator = view.animate().setDuration(500)
                    // Snap to the nearer side of the parent
                    if (upRawX < parent.width / 2f) {
                        positionAnimator.x(0f).start()
                    } else {
                        // The right edge is the parent width minus the view width, so the view
                        // ends flush with the parent: for example, 1080 − 150 = 930. Margins are
                        // not applied here.
                        positionAnimator.x(parent.width.toFloat() - view.width).start()
                    }
                }
                // A short movement counts as a click
                if (Math.abs(upDXDiff) < 10 && Math.abs(upDYDiff) < 10) {
                    return performClick()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width
                val viewHeight = view.height
                val parent = view.parent as View
                val parentWidth = parent.width
                val parentHeight = parent.height
                // For example, with parent width 1000, view width 100 and right margin 16, x is
                // capped at 884 and floored at the left margin.
                x = motionEvent.rawX + offsetX
                if (layoutParams.leftMargin >= x) {
                    x = layoutParams.leftMargin.toFloat()
                }
                if (parentWidth - viewWidth - layoutParams.rightMargin <= x) {
                    x = (parentWidth - viewWidth - layoutParams.rightMargin).toFloat()
                }
                y = motionEvent.rawY + offsetY
                if (layoutParams.topMargin >= y) {
                    y = layoutParams.topMargin.toFloat()
                }
                if (parentHeight - viewHeight - layoutParams.bottomMargin <= y) {
                    y = (parentHeight - viewHeight - layoutParams.bottomMargin).toFloat()
                }
                view.animate().x(x).y(y).setDuration(0).start()
            }

            else -> {
                // Other actions, such as a cancel, go to the button's default touch handling. The
                // handled actions return true so the view keeps receiving the gesture.
                return onTouchEvent(motionEvent)
            }
        }
        return true
    }

    companion object {
        /** How far, in pixels, a press may move each way and still count as a click. */
        @JvmField
        val y: Int = 10
    }
}
