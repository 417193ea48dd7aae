/*
 * Callback that receives a bracket's list of matchups when the bracket is clicked.
 */
package ag.sportradar.mobile.widgets.us.ui.playoffs.widgets;

import ag.sportradar.mobile.widgets.us.presentation.models.MatchData;

import java.util.List;

public interface OnBracketClickListener {
    void onBracketClicked(List<MatchData> seriesList);
}
