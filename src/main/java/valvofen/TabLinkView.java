/*
 * Shows one tab link as a single clickable text row. The label is the name that TabLinkMapping
 * gives for the tab's type, and a click goes to a ScoreActionClickListener built from the same tab
 * link.
 */
package valvofen;

import app.bindings.TextRowBinding;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.presentation.mapping.TabLinkMapping;
import ag.sportradar.mobile.widgets.us.ui.score.widgets.ScoreActionClickListener;
import ag.sportradar.mobile.widgets.us.ui.score.widgets.TabLink;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TabLinkView extends FrameLayout {

    public static final int         DEFAULT_VALUE = 0;
    public final int               separatorHeight;
    public final TextRowBinding binding;

    public TabLinkView(Context context, TabLink tabLink) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_tab_link, this, false);
        this.addView(view);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The inflated root is itself the label
        TextView rootView = (TextView) view;
        // The one TextView fills both the root slot and the labelText slot of the binding.
        binding = new TextRowBinding(rootView, rootView);
        // The separator height is read in pixels from a dimension resource and is only stored in
        // this field.
        separatorHeight = getResources().getDimensionPixelSize(R.dimen.default_separator_height);
        TextView textView = binding.labelText;
        textView.setText(TabLinkMapping.INSTANCE.getTabName(tabLink.getType()));
        // The 6 is passed unchanged to ScoreActionClickListener, which decides how it is used.
        setOnClickListener(new ScoreActionClickListener(tabLink, 6));
    }

    /**
     * Recolors only the label, which is the whole visible view.
     */
    public final void setPrimaryColor(int color) {
        TextView textView = this.binding.labelText;
        textView.setTextColor(color);
    }
}
