/*
 * Builds one footer legend entry, a colour swatch view and a text label inflated from
 * widget_stanidngs_footer_item, and exposes both as public fields for the standings widget to fill
 * in.
 */
package app.standings;

import ag.sportradar.mobile.widgets.us.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.compose.text.f1_2;

public final class StandingsFooterItemView extends LinearLayout {
    public final View colorView;
    public final TextView textView;

    public StandingsFooterItemView(Context context) {
        super(context, null);
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_stanidngs_footer_item, this, false);
        addView(inflate);
        // i always holds the ID of the child being checked, so when either check yields null, the
        // exception below names that resource and not the other one.
        int i = R.id.footer_item_color;
        View colorView = f1_2.P(inflate, i);
        if (colorView != null) {
            i = R.id.footer_item_text;
            TextView textView = (TextView) f1_2.P(inflate, i);
            if (textView != null) {
                this.colorView = colorView;
                this.textView = textView;
                return;
            }
        }
        // Reached only when footer_item_color or footer_item_text is missing.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
