/*
 * Shows one odds entry, a team abbreviation with its value plus an over/under label with its
 * value. The constructor inflates the layout, resolves five views into a ConstraintDetailBinding
 * and sets the translated over/under label once. If a view is missing, it throws a
 * NullPointerException naming the first one not found. setOdds then shows or hides each pair and
 * fills it, and setAttributes applies colors from a styleable-keyed map.
 */
package valvofen;

import app.bindings.ConstraintDetailBinding;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.domain.models.OddsData;
import ag.sportradar.mobile.widgets.us.strings.Language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compose.text.FlowUtils;

import java.util.Map;

public final class SingleOddView extends FrameLayout {
    /**
     * Binding names differ from the ids: titleText is ou_label, subtitleText is ouOdd, divider is
     * separator, valueText is teamAbbr and statusText is teamOdd.
     */
    public final ConstraintDetailBinding binding;

    public SingleOddView(final Context context) {
        super(context, null);
        // Inflated without attaching, so the returned root is the layout's own ConstraintLayout,
        // which is added by hand and passed to the binding.
        final View root = LayoutInflater.from(context).inflate(R.layout.view_widget_single_odd_view, this, false);

        addView(root);

        // Each lookup records its id so a missing view can be reported by resource name
        int id = R.id.ou_label;
        final TextView titleText = (TextView) FlowUtils.findOptionalView(root, id);
        if (titleText != null) {
            id = R.id.ouOdd;
            final TextView subtitleText = (TextView) FlowUtils.findOptionalView(root, id);
            if (subtitleText != null) {
                id = R.id.separator;
                final View divider = FlowUtils.findOptionalView(root, id);
                if (divider != null) {
                    id = R.id.teamAbbr;
                    final TextView valueText = (TextView) FlowUtils.findOptionalView(root, id);
                    if (valueText != null) {
                        id = R.id.teamOdd;
                        final TextView statusText = (TextView) FlowUtils.findOptionalView(root, id);
                        if (statusText != null) {
                            // Built only after all five views are found, so binding is never null
                            // in a constructed view.
                            binding = new ConstraintDetailBinding(
                                    (ConstraintLayout) root,
                                    titleText,
                                    subtitleText,
                                    divider,
                                    valueText,
                                    statusText
                            );
                            // Set the over/under label
                            titleText.setText(Language.INSTANCE.getTranslation().getOu());
                            return;
                        }
                    }
                }
            }
        }

        // id still holds the failed lookup's id, so the message names the first missing view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Missing keys leave that color unchanged; unlike KeyPlayersView there is no background-color
     * entry here.
     */
    public final void setAttributes(Map<Integer, Integer> scoreAttrRes) {
        Integer primaryTextColor;
        primaryTextColor = (Integer) scoreAttrRes.get(R.styleable.TalbeRel_sr_primaryTextColor);
        if (primaryTextColor != null) {
            int primaryColor = primaryTextColor;
            this.setPrimaryColor(primaryColor);
        }

        primaryTextColor = (Integer) scoreAttrRes.get(R.styleable.TalbeRel_sr_secondaryTextColor);
        if (primaryTextColor != null) {
            int secondaryTextColor = primaryTextColor;
            this.setSecondaryColor(secondaryTextColor);
        }

        primaryTextColor = (Integer) scoreAttrRes.get(R.styleable.TalbeRel_sr_borderColor);
        if (primaryTextColor != null) {
            int borderColor = primaryTextColor;
            this.setBorderColor(borderColor);
        }
    }

    public final void setBorderColor(int color) {
        this.binding.divider.setBackgroundColor(color);
    }

    /**
     * The team pair is shown only when both abbreviation and value are non-null; otherwise both go
     * GONE (8) and free their space. The over/under pair is shown only for a non-null value. odds
     * itself must not be null.
     */
    public final void setOdds(OddsData odds) {
        TextView view;
        if (odds.getTeamAbbr() != null && odds.getTeamValue() != null) {
            view = this.binding.valueText;
            view.setVisibility(0);
            view = this.binding.statusText;
            view.setVisibility(0);
            this.binding.valueText.setText(odds.getTeamAbbr());
            this.binding.statusText.setText(String.valueOf(odds.getTeamValue()));
        } else {
            view = this.binding.valueText;
            view.setVisibility(8);
            view = this.binding.statusText;
            view.setVisibility(8);
        }

        if (odds.getOuValue() == null) {
            view = this.binding.subtitleText;
            view.setVisibility(8);
            view = this.binding.titleText;
            view.setVisibility(8);
        } else {
            view = this.binding.subtitleText;
            view.setVisibility(0);
            view = this.binding.titleText;
            view.setVisibility(0);
            TextView ouOddView = this.binding.subtitleText;
            Float ouValue = odds.getOuValue();
            // Float.toString gives the plain decimal form, e.g. 215.5f shows as "215.5".
            ouOddView.setText(ouValue != null ? ouValue.toString() : null);
        }
    }

    /**
     * Primary color marks the two values: the team odd and the over/under odd.
     */
    public final void setPrimaryColor(int color) {
        this.binding.statusText.setTextColor(color);
        this.binding.subtitleText.setTextColor(color);
    }
    /**
     * Secondary color marks the two labels: the team abbreviation and the over/under title.
     */
    public final void setSecondaryColor(int color) {
        this.binding.valueText.setTextColor(color);
        this.binding.titleText.setTextColor(color);
    }
}
