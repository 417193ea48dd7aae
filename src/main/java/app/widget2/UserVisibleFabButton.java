/*
 * ImageButton in floating action button style that remembers the visibility last set by the user,
 * apart from visibility changes applied with fromUser false.
 */
package app.widget2;

import android.content.Context;
import android.widget.ImageButton;

import com.google.android.material.R;

public abstract class UserVisibleFabButton extends ImageButton {
    public int userSetVisibility = getVisibility();

    public UserVisibleFabButton(Context context) {
        super(context, null, R.attr.floatingActionButtonStyle);
    }

    /**
     * With fromUser false only the view changes: after setVisibility(GONE),
     * updateVisibility(VISIBLE, false) shows the button while getUserSetVisibility still returns
     * GONE.
     */
    public final void updateVisibility(int visibility, boolean fromUser) {
        super.setVisibility(visibility);
        if (fromUser) {
            userSetVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        updateVisibility(visibility, true);
    }
}
