/*
 * Drag callback for one BottomSheetBehavior: it decides whether a view may be captured, clamps
 * vertical moves, keeps the horizontal position, and on release picks the state to settle in,
 * reading the sheet's shared fields throughout.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends dl.b_2
{
    public final BottomSheetBehavior sheet;

    public BottomSheetDragCallback(BottomSheetBehavior sheet) {
        super();
        this.sheet = sheet;
    }

    @Override
    public final int M() {
        BottomSheetBehavior sheet = this.sheet;
        return sheet.I ? sheet.T : sheet.G;
    }

    @Override
    public final void W(int i) {
        BottomSheetBehavior sheet = this.sheet;
        // Only i equal to 1 with K set calls B(1); every other value does nothing.
        if (i == 1 && sheet.K) {
            sheet.B(1);
        }
    }

    @Override
    public final void X(View view, int i, int i2) {
        this.sheet.u(i2);
    }

    // Picks the state to settle in: 3 expanded, 4 collapsed, 5 hidden, 6 half-expanded.
    @Override
    public final void Y(final View view, float xVelocity, final float yVelocity) {
        int i;
        final BottomSheetBehavior behavior = this.sheet;
        // A negative yVelocity is an upward fling: it settles at 3 when b is set, otherwise at 6
        // if the top is greater than E and at 3 if not.
        if (yVelocity < 0.0f) {
            if (behavior.b) {
                i = 3;
            } else {
                i = view.getTop();
                System.currentTimeMillis();
                if (i > behavior.E) {
                    i = 6;
                } else {
                    i = 3;
                }
            }
        } else if (behavior.I && behavior.C(view, yVelocity)) {
            if (!(java.lang.Math.abs(xVelocity) < java.lang.Math.abs(yVelocity)) || !(yVelocity > behavior.d)) {
                int top = view.getTop();
                int hiddenOffset = behavior.T;
                if (top > (hiddenOffset + behavior.x()) / 2) {
                    i = 5;
                } else if (behavior.b || java.lang.Math.abs(view.getTop() - behavior.x()) < java.lang.Math.abs(view.getTop() - behavior.E)) {
                    i = 3;
                } else {
                    i = 6;
                }
            } else {
                i = 5;
            }
        } else if ((yVelocity == 0.0f) || (java.lang.Math.abs(xVelocity) > java.lang.Math.abs(yVelocity))) {
            int top = view.getTop();
            if (behavior.b) {
                if (java.lang.Math.abs(top - behavior.D) < java.lang.Math.abs(top - behavior.G)) {
                    i = 3;
                } else {
                    i = 4;
                }
            } else {
                int halfExpandedOffset = behavior.E;
                if (top < halfExpandedOffset) {
                    if (top < java.lang.Math.abs(top - behavior.G)) {
                        i = 3;
                    } else {
                        i = 6;
                    }
                } else if (java.lang.Math.abs(top - halfExpandedOffset) < java.lang.Math.abs(top - behavior.G)) {
                    i = 6;
                } else {
                    i = 4;
                }
            }
        } else if (!behavior.b && java.lang.Math.abs(view.getTop() - behavior.E) < java.lang.Math.abs(view.getTop() - behavior.G)) {
            i = 6;
        } else {
            i = 4;
        }
        behavior.getClass();
        behavior.D(view, i, true);
    }

    @Override
    public final boolean m0(View view, int i) {
        boolean captured = false;
        BottomSheetBehavior behavior = this.sheet;
        if (behavior.L == 1) {
            return false;
        }
        if (!behavior.a0) {
            // When L is 3 and Y equals i, a scrolling child in V that can still scroll up keeps
            // the gesture, so the sheet is not captured.
            if (behavior.L == 3 && behavior.Y == i) {
                Reference scrollingRef = behavior.V;
                View scrollingChild = scrollingRef == null ? null : (View) scrollingRef.get();
                if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                    return false;
                }
            }
            System.currentTimeMillis();
            Reference viewRef = behavior.U;
            // Only the view held in U can be captured.
            if (viewRef == null || viewRef.get() != view) {
                return captured;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int p(View view, int i) {
        return view.getLeft();
    }

    @Override
    public final int q(View view, int i) {
        return util.StringUtils.clamp(i, this.sheet.x(), M());
    }
}
