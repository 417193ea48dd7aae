/*
 * A section header view that inflates one layout and binds its title text and two divider lines,
 * throwing if any of them is missing. After construction, the setters change the title text, its
 * colour and the colour of both dividers.
 */
package valvofen;

import ag.sportradar.mobile.widgets.us.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.ConstraintDividerBinding;
import app.compose.text.FlowUtils;

public final class NhlGoalsTitleView extends FrameLayout {

    public final ConstraintDividerBinding binding;

    /**
     * Uses the same lookup chain as GameLeadersWidget. id holds the id being checked, so the
     * exception names the first missing view in the order title, top divider, bottom divider.
     */
    public NhlGoalsTitleView(Context context) {
        super(context, null);
        View root =
                LayoutInflater.from(context)
                        .inflate(
                                R.layout.view_widget_nhl_goals_and_saves_title,
                                this,
                                false);
        addView(root);
        int id = R.id.section_title;
        TextView sectionTitle = (TextView) FlowUtils.findChildViewById(root, id);
        if (sectionTitle != null) {
            id = R.id.separator1_nhl_goals;
            View topDivider = FlowUtils.findChildViewById(root, id);
            if (topDivider != null) {
                id = R.id.separator2_nhl_goals;
                View bottomDivider = FlowUtils.findChildViewById(root, id);
                if (bottomDivider != null) {
                    // The binding is assigned only when all three views were found. The cast
                    // requires the layout's top element to be a ConstraintLayout.
                    binding =
                            new ConstraintDividerBinding(
                                    (ConstraintLayout) root, sectionTitle, topDivider, bottomDivider);
                    return;
                }
            }
        }
        // getResourceName gives the package:type/entry form of the id that failed.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setTextColor(int color) {
        binding.titleText.setTextColor(color);
    }

    /**
     * Takes the title text itself; the string is passed straight to setText.
     */
    public final void setTitle(String titleRes) {
        binding.titleText.setText(titleRes);
    }

    /**
     * Both dividers always get the same colour.
     */
    public final void setBorderColor(int color) {
        binding.topDivider.setBackgroundColor(color);
        binding.bottomDivider.setBackgroundColor(color);
    }
}
