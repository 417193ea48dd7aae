/*
 * Inflates the standings_column_item layout into this LinearLayout and exposes it through a
 * TextPairBinding. The same inflated root is passed as both text views, so the layout's root
 * element must be a TextView or the cast throws.
 */
package app.standings;

import ag.sportradar.mobile.widgets.us.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bindings.TextPairBinding;

public final class StandingsColumnItemView extends LinearLayout {
    public final TextPairBinding binding;

    public StandingsColumnItemView(Context context) {
        super(context, null);
        // attachToRoot is false, so the view is added by hand on the next line while still getting
        // layout params from this parent.
        View inflate = LayoutInflater.from(context).inflate(R.layout.standings_column_item, this, false);
        addView(inflate);
        if (inflate != null) {
            this.binding = new TextPairBinding((TextView) inflate, (TextView) inflate);
            return;
        }
        throw new NullPointerException("rootView");
    }
}
