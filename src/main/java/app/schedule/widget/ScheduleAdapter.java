/*
 * RecyclerView adapter for the schedule widget list: it keeps a list of ScheduleItem entries plus
 * the widget's sizes, colours and flags, and builds one row per entry. getItemViewType gives
 * RecyclerView each entry's own viewType, onCreateViewHolder inflates the header, group or match
 * layout for that type and wraps it in a holder, and onBindViewHolder passes the position on to
 * that holder's bind. Every holder is given this adapter, so its public fields, such as textColor,
 * backgroundColor and matchClickListener, are state shared by the adapter, its rows and
 * ScheduleClickListener.
 */
package app.schedule.widget;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType;
import ag.sportradar.mobile.widgets.us.presentation.OnMatchClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ConstraintLabelBinding;
import app.bindings.ConstraintStatsBinding;
import app.bindings.ScheduleMatchBinding;

import app.compose.text.f1_2;

import java.util.ArrayList;
import android.view.ViewGroup;

public final class ScheduleAdapter extends RecyclerView.Adapter {
    /**
     * Null until a caller sets it. ScheduleClickListener reads this field at click time instead of
     * copying it, so a listener set after the rows exist still receives clicks, and while it is
     * null a match click does nothing.
     */
    public OnMatchClickListener matchClickListener;
    public final SportType sportType;
    /**
     * These eight values are stored exactly as the constructor receives them, in parameter order,
     * and stay public and writable. ScheduleHeaderViewHolder copies textColor and backgroundColor
     * only when it is built, so changing them later does not recolour a header that already
     * exists.
     */
    public int itemHeight;
    public int rowPadding;
    public int backgroundColor;
    public int textColor;
    public int dividerHeight;
    public boolean showLive;
    public int matchSpacing;
    public int resultSpacing;
    /**
     * Backing list for the rows: index i here is adapter position i. It starts empty, and callers
     * fill or replace it through this public field. Every element must be a ScheduleItem, because
     * getItemViewType casts it.
     */
    public ArrayList items;

    /**
     * Parameters map to fields by position, not by name. For example, the fourth int, defaultSec,
     * becomes textColor, which the header labels use, and the fifth, black, becomes dividerHeight.
     */
    public ScheduleAdapter(SportType sportType, int dimension, int dimension2, int colorAccent, int defaultSec, int black, boolean isLive, int wins, int losses) {
        super();
        dl.b_2.m(sportType, "sportType");
        this.sportType = sportType;
        this.itemHeight = dimension;
        this.rowPadding = dimension2;
        this.backgroundColor = colorAccent;
        this.textColor = defaultSec;
        this.dividerHeight = black;
        this.showLive = isLive;
        this.matchSpacing = wins;
        this.resultSpacing = losses;
        // A new adapter reports zero items, and so shows no rows, until items is filled.
        this.items = new ArrayList();
    }

    /** The live match colour (the fifth colour the widget passes, kept in dividerHeight). */
    public final int getLiveColor() {
        return this.dividerHeight;
    }

    /** Results with a special status (postponed, cancelled...) stand out in the live match colour. */
    public final int getSpecialResultColor() {
        // Reads the same field as getLiveColor, so the live colour and the special-status colour
        // are always equal.
        return this.dividerHeight;
    }

    @Override
    public final int getItemCount() {
        // The count comes straight from items. RecyclerView sees a change to the list only after
        // it is notified, for example through notifyDataSetChanged.
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The type is stored in the entry itself: 0 from HeaderItem, 1 from MatchDataItem and 2
        // from GroupItem. RecyclerView hands this number back to onCreateViewHolder. A position
        // outside items throws IndexOutOfBoundsException.
        return ((ScheduleItem) this.items.get(i)).viewType;
    }

    /**
     * The holder is cast to ScheduleViewHolder, so every holder made by onCreateViewHolder must
     * extend it. The header holder's bind is empty, so header rows keep what they got when
     * created.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((ScheduleViewHolder) holder).bind(i);
    }

    // View type 0 is the header row, 2 a group row, anything else a match row.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        dl.b_2.m(parent, "parent");
        // Header row: each required child is looked up in turn. viewId is updated before each
        // lookup, so if one is missing the exception below names that exact view; for example, a
        // missing label_result leaves viewId at R.id.label_result.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_header, parent, false);
            int viewId = R.id.guideline;
            // The guideline is only checked for presence and is not kept, but its absence still
            // fails the row.
            if ((Guideline) f1_2.P(inflate, viewId) != null) {
                viewId = R.id.label_date;
                TextView labelDate = (TextView) f1_2.P(inflate, viewId);
                if (labelDate != null) {
                    viewId = R.id.label_opponent;
                    TextView labelOpponent = (TextView) f1_2.P(inflate, viewId);
                    if (labelOpponent != null) {
                        viewId = R.id.label_result;
                        TextView labelResult = (TextView) f1_2.P(inflate, viewId);
                        if (labelResult != null) {
                            viewId = R.id.separator;
                            View separator = f1_2.P(inflate, viewId);
                            if (separator != null) {
                                // The inflated root is cast to ConstraintLayout, so the header
                                // layout's root must be one or a ClassCastException follows.
                                ConstraintStatsBinding binding = new ConstraintStatsBinding((ConstraintLayout) inflate, labelDate, labelOpponent, labelResult, separator);
                                return new ScheduleHeaderViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
            // Reached when any lookup above returns null. The message holds the resource name of
            // whichever view the chain stopped on.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
        }
        // Every type other than 0 and 2 lands here, so type 1 and any unexpected value both get a
        // match row.
        if (viewType != 2) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_match, parent, false);
            // This uses the same chain as the header: twenty lookups that must all succeed. The
            // three guidelines and the status barrier are only checked and are not passed to the
            // binding.
            int viewId = R.id.date;
            TextView date = (TextView) f1_2.P(inflate, viewId);
            if (date != null) {
                viewId = R.id.guideline_date;
                if ((Guideline) f1_2.P(inflate, viewId) != null) {
                    viewId = R.id.guideline_home;
                    if ((Guideline) f1_2.P(inflate, viewId) != null) {
                        viewId = R.id.guideline_result;
                        if ((Guideline) f1_2.P(inflate, viewId) != null) {
                            viewId = R.id.home_match;
                            TextView homeMatch = (TextView) f1_2.P(inflate, viewId);
                            if (homeMatch != null) {
                                viewId = R.id.live_icon;
                                ImageView liveIcon = (ImageView) f1_2.P(inflate, viewId);
                                if (liveIcon != null) {
                                    viewId = R.id.live_status_layout;
                                    ConstraintLayout liveStatusLayout = (ConstraintLayout) f1_2.P(inflate, viewId);
                                    if (liveStatusLayout != null) {
                                        viewId = R.id.match_result;
                                        TextView matchResult = (TextView) f1_2.P(inflate, viewId);
                                        if (matchResult != null) {
                                            viewId = R.id.match_result_status;
                                            TextView matchResultStatus = (TextView) f1_2.P(inflate, viewId);
                                            if (matchResultStatus != null) {
                                                viewId = R.id.opposing_team;
                                                TextView opposingTeam = (TextView) f1_2.P(inflate, viewId);
                                                if (opposingTeam != null) {
                                                    viewId = R.id.opposing_team_crest;
                                                    ImageView opposingTeamCrest = (ImageView) f1_2.P(inflate, viewId);
                                                    if (opposingTeamCrest != null) {
                                                        viewId = R.id.separator;
                                                        View separator = f1_2.P(inflate, viewId);
                                                        if (separator != null) {
                                                            viewId = R.id.status;
                                                            TextView status = (TextView) f1_2.P(inflate, viewId);
                                                            if (status != null) {
                                                                viewId = R.id.status_barrier;
                                                                if ((Barrier) f1_2.P(inflate, viewId) != null) {
                                                                    viewId = R.id.team1_crest;
                                                                    ImageView team1Crest = (ImageView) f1_2.P(inflate, viewId);
                                                                    if (team1Crest != null) {
                                                                        viewId = R.id.team1_result;
                                                                        TextView team1Result = (TextView) f1_2.P(inflate, viewId);
                                                                        if (team1Result != null) {
                                                                            viewId = R.id.team2_crest;
                                                                            ImageView team2Crest = (ImageView) f1_2.P(inflate, viewId);
                                                                            if (team2Crest != null) {
                                                                                viewId = R.id.team2_result;
                                                                                TextView team2Result = (TextView) f1_2.P(inflate, viewId);
                                                                                if (team2Result != null) {
                                                                                    viewId = R.id.time_view;
                                                                                    TextView timeView = (TextView) f1_2.P(inflate, viewId);
                                                                                    if (timeView != null) {
                                                                                        viewId = R.id.week_day;
                                                                                        TextView weekDay = (TextView) f1_2.P(inflate, viewId);
                                                                                        if (weekDay != null) {
                                                                                            // The argument order must follow the binding's
                                                                                            // constructor. Most arguments are TextView or
                                                                                            // ImageView, so swapping two of the same kind still
                                                                                            // compiles but shows content in the wrong view.
                                                                                            ScheduleMatchBinding binding = new ScheduleMatchBinding((ConstraintLayout) inflate, date, homeMatch, liveIcon,
                                                                                                    liveStatusLayout, matchResult, matchResultStatus, opposingTeam, opposingTeamCrest,
                                                                                                    separator, status, team1Crest, team1Result, team2Crest,
                                                                                                    team2Result, timeView, weekDay);
                                                                                            // The holder also receives the adapter, which gives
                                                                                            // it access to the adapter's public fields.
                                                                                            return new MatchItemHolder(this, binding);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
        }
        // Group row, reached only for type 2. Its one required view is group_name, and a missing
        // one fails the same way as in the other branches.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_group, parent, false);
        int groupNameId = R.id.group_name;
        TextView groupName = (TextView) f1_2.P(inflate, groupNameId);
        if (groupName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(groupNameId)));
        }
        // The root is cast to ConstraintLayout, as in the other two branches.
        ConstraintLabelBinding update = new ConstraintLabelBinding((ConstraintLayout) inflate, groupName);
        return new GroupItemHolder(this, update);
    }
}
