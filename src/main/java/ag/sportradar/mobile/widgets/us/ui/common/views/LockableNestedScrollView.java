/*
 * A NestedScrollView whose scrolling can be switched off at run time through the scrollable flag,
 * which both touch callbacks check before the normal scrolling logic runs.
 */
package ag.sportradar.mobile.widgets.us.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public final class LockableNestedScrollView extends NestedScrollView {
    public boolean scrollable = true;

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean getScrollable() {
        return scrollable;
    }

    public final void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // With the flag false, && skips super, so the view neither intercepts touches from its
        // children nor consumes touches itself.
        return scrollable && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
