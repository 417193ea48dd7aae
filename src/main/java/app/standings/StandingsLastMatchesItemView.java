/*
 * A horizontal LinearLayout with a fixed width from standings_last_matches_item_width and a height
 * of -1, which is LayoutParams.MATCH_PARENT.
 */
package app.standings;

import ag.sportradar.mobile.widgets.us.R;

import android.content.Context;
import android.widget.LinearLayout;

public final class StandingsLastMatchesItemView extends LinearLayout {
    public static final int HORIZONTAL = 0;

    public StandingsLastMatchesItemView(Context context) {
        super(context, null);
        setOrientation(HORIZONTAL);
        setLayoutParams(new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.standings_last_matches_item_width), -1));
    }
}
