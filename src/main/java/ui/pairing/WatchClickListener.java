/*
 * Click handler for watch bubbles; it reads the static y value of DraggableView.
 */
package ui.pairing;

import android.view.View;

public final class WatchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int y = DraggableView.y;
    }
}
