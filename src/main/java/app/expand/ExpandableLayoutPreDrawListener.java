/*
 * Runs one deferred update of an ExpandableBehavior just before the next draw of a view.
 */
package app.expand;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.transformation.ExpandableBehavior;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ExpandableLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    public final ExpandableBehavior behavior;
    public final m8.a_2 expandedLayout;
    public final int expectedState;
    public final View view;

    public ExpandableLayoutPreDrawListener(final ExpandableBehavior behavior, final View view, final int expectedState, final m8.a_2 expandedLayout) {
        this.behavior = behavior;
        this.view = view;
        this.expectedState = expectedState;
        this.expandedLayout = expandedLayout;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing itself first makes this a one-shot listener, so the update runs on a single
        // pre-draw pass.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        final ExpandableBehavior behavior = this.behavior;
        // The update is skipped if behavior.a no longer equals expectedState; the expanded layout
        // is cast to FloatingActionButton, so any other type throws.
        if (behavior.a == this.expectedState) {
            final m8.a_2 expandedLayout = this.expandedLayout;
            behavior.s((View)expandedLayout, this.view, ((FloatingActionButton)expandedLayout).isExpanded(), false);
        }
        // Returning false cancels this draw pass, so the frame is drawn again after the update.
        return false;
    }
}
