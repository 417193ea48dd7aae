/*
 * Runnable that performs a deferred attach or detach of a view on a container, choosing the action
 * by which constructor built it; PairingOverlayManager posts it so that the change runs on the
 * view's message queue.
 */
package ui.pairing;

import android.view.View;
import android.view.ViewGroup;

public final class ViewAttachTask implements Runnable {
    // 0 removes the view from the container, 1 moves the view into the container
    public final int mode;
    public final View view;
    public final ViewGroup content;

    public ViewAttachTask(View view, ViewGroup content) {
        this.mode = 1;
        this.view = view;
        this.content = content;
    }

    public ViewAttachTask(ViewGroup content, View view){
        this.mode = 0;
        this.content=content;
        this.view=view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.content.removeView(this.view);
                return;
            default:
                // Detaching the view from any current parent first stops addView from failing for
                // a view that already has a parent.
                ViewGroup existingParent = (view.getParent() instanceof ViewGroup) ? (ViewGroup) view.getParent() : null;
                if (existingParent != null) existingParent.removeView(view);
                content.addView(view);
                return;
        }
    }

}
