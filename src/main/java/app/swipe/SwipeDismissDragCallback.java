/*
 * Drag callback for a SwipeDismissBehavior that moves a view only sideways. When a drag starts it
 * records the pointer and the view's left edge. During the drag it keeps the position within one
 * width on the allowed side and fades the view with distance. On release it picks a target, off
 * one edge or back to the start, and posts a SettleRunnable. Every bound and target is measured
 * from the recorded left edge.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior.SettleRunnable;

import com.google.android.material.behavior.SwipeDismissBehavior;

import dl.b_2;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends b_2 {
    public final SwipeDismissBehavior<?> behavior;
    /**
     * The left edge at capture. Clamping, alpha and settle targets are all measured from it.
     */
    public int originalX;
    /**
     * -1 means no pointer is held. V sets it, Y resets it, and m0 accepts any pointer while it is
     * -1.
     */
    public int activePointerId = -1;

    public SwipeDismissDragCallback(SwipeDismissBehavior<?> behavior) {
        this.behavior = behavior;
    }

    @Override
    public final int L(View view) {
        // Returns the view's width.
        return view.getWidth();
    }

    @Override
    public final void V(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.originalX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.behavior;
            // behavior.c is true only while the parent is asked to stop intercepting touches, and
            // is false again right after.
            behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.c = false;
        }
    }

    @Override
    public final void W(int state) {
        SwipeDismissBehavior behavior = this.behavior;
        // Does nothing except dereference behavior.
        behavior.getClass();
    }

    @Override
    public final void X(View view, int left, int top) {
        // Alpha stays 1 up to f times the width, drops to 0 from g times the width, and falls
        // linearly in between. For example, width 100, f 0.1, g 0.6 and distance 35 give 1 - (35 -
        // 10) / (60 - 10) = 0.5.
        float width = view.getWidth();
        SwipeDismissBehavior behavior = this.behavior;
        float startFraction = behavior.f;
        float endFraction = behavior.g;
        float distance = Math.abs(left - this.originalX);
        if (distance <= width * startFraction) {
            view.setAlpha(1.0F);
        } else if (distance >= view.getWidth() * endFraction) {
            view.setAlpha(0.0F);
        } else {
            float alpha = 1.0F - (distance - width * startFraction) / (view.getWidth() * endFraction - width * startFraction);
            // Clamps the computed alpha to the range 0 to 1.
            float clamped = Math.min(Math.max(0.0F, alpha), 1.0F);
            view.setAlpha(clamped);
        }
    }

    @Override
    public final void Y(View view, float velocityX, float velocityY) {
        // Releasing ends the drag, so the next capture may use any pointer.
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean dragDismiss = true;
        SwipeDismissBehavior behavior = this.behavior;
        boolean accept;
        // A nonzero fling decides alone, by direction: 2 accepts either sign, 0 wants positive
        // velocity, and 1 wants negative. Right-to-left layout flips the sign. For example,
        // direction 0 in left-to-right layout accepts 500 and rejects -500. Any other direction
        // value rejects.
        if (velocityX != 0.0F) {
            WeakHashMap animatorMap = ViewCompat.a;
            boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
            int direction = behavior.d_2;
            // direction: 0 = start to end, 1 = end to start, 2 = either way
            if (direction == 2) {
                accept = true;
            } else if (direction == 0) {
                accept = isRtl ? velocityX < 0.0F : velocityX > 0.0F;
            } else if (direction == 1) {
                accept = isRtl ? velocityX > 0.0F : velocityX < 0.0F;
            } else {
                accept = false;
            }
        } else {
            // With no horizontal velocity, the drag distance decides. For example, width 200 and e
            // 0.5 give threshold 100, so a 120 px drag either way accepts.
            int distance = view.getLeft() - this.originalX;
            int threshold = Math.round(view.getWidth() * behavior.e);
            accept = Math.abs(distance) >= threshold;
        }

        int targetLeft;
        // Negative velocity always targets one width to the left. Otherwise the side depends on
        // whether the view ended left of its start. A rejected release returns to originalX and
        // marks the settle as not dismissing.
        if (accept) {
            if (!(velocityX < 0.0F)) {
                int left = view.getLeft();
                int start = this.originalX;
                if (left >= start) {
                    targetLeft = start + width;
                } else {
                    targetLeft = this.originalX - width;
                }
            } else {
                targetLeft = this.originalX - width;
            }
        } else {
            targetLeft = this.originalX;
            dragDismiss = false;
        }

        // The SettleRunnable is posted on the next animation frame only when behavior.a.q returns
        // true for the target position.
        if (behavior.a.q(targetLeft, view.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(behavior, view, dragDismiss);
            WeakHashMap animatorMap = ViewCompat.a;
            ViewCompat.postOnAnimation(view, settleRunnable);
        }
    }

    @Override
    public final boolean m0(View child, int id) {
        int pid = this.activePointerId;
        // Captures the child only when no pointer is held or it is the same pointer, and
        // behavior.s agrees.
        return ((pid == -1) || (pid == id)) && this.behavior.s(child);
    }

    @Override
    public final int p(View view, int left) {
        WeakHashMap animatorMap = ViewCompat.a;
        boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
        // Limits left to one width from originalX on the allowed side. For example, with originalX
        // 0, width 100, direction 0 and left-to-right layout, the range is 0 to 100, so -30
        // becomes 0. Direction 1 and right-to-left layout mirror the range, and any other
        // direction allows both sides.
        int direction = this.behavior.d_2;
        int min;
        int max;
        if (direction == 0) {
            if (isRtl) {
                min = this.originalX - view.getWidth();
                max = this.originalX;
            } else {
                min = this.originalX;
                max = view.getWidth() + min;
            }
        } else if (direction != 1) {
            min = this.originalX - view.getWidth();
            max = view.getWidth() + this.originalX;
        } else if (!isRtl) {
            min = this.originalX - view.getWidth();
            max = this.originalX;
        } else {
            min = this.originalX;
            max = view.getWidth() + min;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int q(View view, int top) {
        // Returns the current top, so the view never moves vertically.
        return view.getTop();
    }
}
