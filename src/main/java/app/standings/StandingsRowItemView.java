/*
 * Inflates one standings row from standings_row_item and wraps its root, data_container and
 * separator in a LinearDividerBinding. It also caches the column width and the normal and bold
 * separator heights in pixels, read once from dimension resources at construction.
 */
package app.standings;

import ag.sportradar.mobile.widgets.us.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.bindings.LinearDividerBinding;

import app.compose.text.f1_2;

public final class StandingsRowItemView extends LinearLayout {
    public final LinearDividerBinding binding;
    public final int boldSeparatorHeight;
    public final int columnWidth;
    public final int separatorHeight;

    public StandingsRowItemView(Context context) {
        super(context, null);
        this.columnWidth = getResources().getDimensionPixelSize(R.dimen.standings_column_width);
        this.boldSeparatorHeight = getResources().getDimensionPixelSize(R.dimen.bold_separator_height);
        this.separatorHeight = getResources().getDimensionPixelSize(R.dimen.default_separator_height);
        View inflate = LayoutInflater.from(context).inflate(R.layout.standings_row_item, this, false);
        addView(inflate);
        // i tracks the ID being checked; if data_container or separator yields null, the exception
        // below names the first missing one.
        int i = R.id.data_container;
        LinearLayout linearLayout = (LinearLayout) f1_2.P(inflate, i);
        if (linearLayout != null) {
            i = R.id.separator;
            View separator = f1_2.P(inflate, i);
            if (separator != null) {
                // The inflated root is cast to LinearLayout, so the layout's root element must be
                // one.
                this.binding = new LinearDividerBinding((LinearLayout) inflate, linearLayout, separator);
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
