/*
 * Lets a dialog react to touches outside its content: touches inside the content view's box are
 * left to normal handling, and all others are copied and handed to Dialog.onTouchEvent.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int offsetLeft;
    public final int offsetTop;

    public DialogTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        // Only the rect's origin is kept; it shifts the content view's bounds in onTouch.
        this.offsetLeft = rect.left;
        this.offsetTop = rect.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        View contentView = view.findViewById(android.R.id.content);
        int left = this.offsetLeft + contentView.getLeft();
        int right = contentView.getWidth() + left;
        int top = contentView.getTop() + this.offsetTop;
        // Example: origin (10, 20) and content at (0, 0) sized 300 × 200 give the box (10,
        // 20)–(310, 220); a touch at (5, 50) falls outside.
        if (new RectF((float) left, (float) top, (float) right, (float) (top + contentView.getHeight())).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // Touches outside the content go to the dialog; a release is reported as ACTION_OUTSIDE.
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == 1) {
            outsideEvent.setAction(4);
        }
        view.performClick();
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
