/*
 * Defers the settle to a new state of a bottom or side sheet until the next animation frame.
 * scheduleSettle records the wanted state and posts the stored runnable on the sheet's view only
 * while posted is false. Several calls in one frame therefore make a single post, and pendingState
 * holds the last state requested.
 */
package app.sheet;

import android.view.View;

import androidx.activity.j_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.core.view.ViewCompat;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SheetSettleHelper
{
    public int pendingState;
    public boolean posted;
    public final s2.b_2 sheet;
    public final Runnable settleRunnable;
    // 0 for a bottom sheet, 1 for a side sheet
    public int mode;

    public SheetSettleHelper(final BottomSheetBehavior sheet) {
        this.mode = 0;
        this.sheet = sheet;
        this.settleRunnable = new j_2(this, 15);
    }

    /**
     * The int argument is not used; this behaves like the one-argument constructor.
     */
    public SheetSettleHelper(final BottomSheetBehavior sheet, final int unused) {
        this(sheet);
    }

    public SheetSettleHelper(final SideSheetBehavior sheet) {
        this.mode = 1;
        this.sheet = sheet;
        this.settleRunnable = new androidx.activity.d(this, 19);
    }

    public final void scheduleSettle(final int pendingState) {
        final s2.b_2 sheet = this.sheet;
        final int mode = this.mode;
        // Mode 0 handles a bottom sheet; any other mode, including 1, is treated as a side sheet.
        switch (mode) {
            default: {
                final SideSheetBehavior behavior = (SideSheetBehavior)sheet;
                final Reference viewRef = behavior.o;
                // With no live view the request is dropped and pendingState is left unchanged.
                if (viewRef == null || viewRef.get() == null) {
                    return;
                }
                this.pendingState = pendingState;
                if (!this.posted) {
                    final View view = (View)behavior.o.get();
                    final WeakHashMap viewMap = ViewCompat.a;
                    ViewCompat.postOnAnimation(view, this.settleRunnable);
                    this.posted = true;
                }
                return;
            }
            case 0: {
                final BottomSheetBehavior behavior = (BottomSheetBehavior)sheet;
                final Reference viewRef = behavior.U;
                if (viewRef == null || viewRef.get() == null) {
                    return;
                }
                this.pendingState = pendingState;
                // E.g. calls with 4 and then 3 before the frame make one post and leave
                // pendingState at 3.
                if (!this.posted) {
                    final View view = (View)behavior.U.get();
                    final WeakHashMap viewMap = ViewCompat.a;
                    ViewCompat.postOnAnimation(view, this.settleRunnable);
                    this.posted = true;
                }
                return;
            }
        }
    }
}
