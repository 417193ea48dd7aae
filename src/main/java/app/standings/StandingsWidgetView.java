/*
 * Renders a standings table as two vertical RecyclerViews, one of team names and one of per-team
 * stat columns, plus a title and a footer of colour legends. setStandings fills the parallel
 * teamRows and columnRows lists, with header rows first, rebuilds both adapters and the footer,
 * and swaps the LiveData click observers. Colours start from resources and can be changed by
 * setAttributes or the single setters, and each of these rebuilds only the parts that use that
 * colour. The bind methods read standingsData, so setStandings must run before them.
 */
package app.standings;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType;
import ag.sportradar.mobile.widgets.us.presentation.OnMatchClickListener;
import ag.sportradar.mobile.widgets.us.presentation.OnTeamClickListener;
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ColumnData;
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.Legend;
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableData;
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TeamRowData;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.RecyclerListBinding;

import app.compose.text.f1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;


public final class StandingsWidgetView extends ConstraintLayout {
    public final RecyclerListBinding binding;
    /**
     * Column data for the stats list, index-aligned with teamRows, with the table config as header
     * entries at the front.
     */
    public final ArrayList columnRows;
    public int crestBgColor;
    public int dataColor;
    /**
     * The legends last shown, kept so the footer can be rebuilt when the legend colour changes.
     */
    public List footerLegends;
    public int headerColor;
    /**
     * True after construction; setStandings overwrites it, and only TeamNamesAdapter reads it.
     */
    public boolean hasSpecialBorder;
    public boolean isCompact;
    public String leagueName;
    public int legendColor;
    public OnMatchClickListener matchClickListener;
    public SportType sportType;
    public TableData standingsData;
    /**
     * Team rows index-aligned with columnRows; header positions hold null.
     */
    public final ArrayList teamRows;
    public OnTeamClickListener teamClickListener;
    public int teamNameColor;
    public int borderColor;
    /**
     * LiveData and observers from the last setStandings, kept so the same pairs can be
     * unregistered later.
     */
    private androidx.lifecycle.MutableLiveData teamClickLiveData;
    private androidx.lifecycle.MutableLiveData matchClickLiveData;
    private androidx.lifecycle.Observer teamClickObserver;
    private androidx.lifecycle.Observer matchClickObserver;

    public StandingsWidgetView(Context context) {
        super(context, null);
        View inflate = LayoutInflater.from(context).inflate(R.layout.table_standings_view, this, false);
        addView(inflate);
        // i holds the ID of the child being checked; the first null result skips to the exception,
        // which names that ID. The guideline and horizontal scroll view are only checked for
        // presence and are not kept.
        int i = R.id.big_title;
        TextView textView = (TextView) f1_2.P(inflate, i);
        if (textView != null) {
            i = R.id.footer;
            LinearLayout linearLayout = (LinearLayout) f1_2.P(inflate, i);
            if (linearLayout != null) {
                i = R.id.guideline;
                if (((Guideline) f1_2.P(inflate, i)) != null) {
                    i = R.id.horizontalScroll;
                    if (((HorizontalScrollView) f1_2.P(inflate, i)) != null) {
                        i = R.id.table_view;
                        RecyclerView recyclerView = (RecyclerView) f1_2.P(inflate, i);
                        if (recyclerView != null) {
                            i = R.id.team_names_table_view;
                            RecyclerView recyclerView2 = (RecyclerView) f1_2.P(inflate, i);
                            if (recyclerView2 != null) {
                                this.binding = new RecyclerListBinding((ConstraintLayout) inflate, textView, linearLayout, recyclerView, recyclerView2);
                                new androidx.lifecycle.MutableLiveData();
                                new androidx.lifecycle.MutableLiveData();
                                this.dataColor = androidx.core.content.ContextCompat.getColor(context, R.color.standings_widget_data_color);
                                this.headerColor = androidx.core.content.ContextCompat.getColor(context, R.color.standings_widget_header_labels_color);
                                this.teamNameColor = androidx.core.content.ContextCompat.getColor(context, R.color.standings_widget_team_labels_color);
                                this.borderColor = androidx.core.content.ContextCompat.getColor(context, R.color.default_border_and_separator_color);
                                this.legendColor = androidx.core.content.ContextCompat.getColor(context, R.color.standings_widget_legend_color);
                                this.crestBgColor = androidx.core.content.ContextCompat.getColor(context, R.color.standings_widget_crest_color);
                                // Both row lists stay empty until setStandings fills them.
                                this.columnRows = new ArrayList();
                                this.teamRows = new ArrayList();
                                this.hasSpecialBorder = true;
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the legend container and adds one StandingsFooterItemView per legend; a null list
     * leaves it empty. A colour string that Color.parseColor can't parse throws
     * IllegalArgumentException, and entries added before it stay in place.
     */
    private final void setFooter(List<Legend> list) {
        LinearLayout linearLayout = this.binding.headerLayout;
        linearLayout.removeAllViews();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Legend legend = (Legend) it.next();
                Context context = getContext();
                StandingsFooterItemView standingsFooterItemView = new StandingsFooterItemView(context);
                // The label uses the widget's legendColor, while the swatch uses the legend's own
                // colour.
                int i = this.legendColor;
                int parseColor = Color.parseColor(legend.getColor());
                standingsFooterItemView.colorView.setBackgroundColor(parseColor);
                String name = legend.getName();
                TextView textView = standingsFooterItemView.textView;
                textView.setText(name);
                textView.setTextColor(i);
                linearLayout.addView(standingsFooterItemView);
            }
        }
        invalidate();
        requestLayout();
    }

    /**
     * Replaces the stats list's adapter with a new StandingsAdapter over columnRows and the
     * current data, header and border colours, so a colour change takes effect by calling this
     * again.
     */
    public final void bindTableView() {
        RecyclerListBinding recyclerListBinding = this.binding;
        recyclerListBinding.firstList.removeAllViews();
        ArrayList arrayList = this.columnRows;
        TableData tableData = this.standingsData;
        Integer specialBorder = tableData.getSpecialBorder();
        TableData tableData2 = this.standingsData;
        List groupByType = tableData2.getGroupByType();
        StandingsAdapter standingsAdapter = new StandingsAdapter(arrayList, specialBorder, groupByType, Integer.valueOf(this.dataColor), Integer.valueOf(this.headerColor), this.borderColor, this.matchClickListener);
        RecyclerView recyclerView = recyclerListBinding.firstList;
        recyclerView.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(standingsAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * str is the title, which is hidden when null; a non-null list replaces the table's own footer
     * legends; z sets isCompact and z2 sets hasSpecialBorder.
     */
    public final void setStandings(TableData standingsData, SportType sportType, String str, List<Legend> list, boolean z, androidx.lifecycle.MutableLiveData teamClickListener, androidx.lifecycle.MutableLiveData onMatchClicked, boolean z2) {
        this.standingsData = standingsData;
        this.sportType = sportType;
        this.isCompact = z;
        this.hasSpecialBorder = z2;
        this.leagueName = standingsData.getTableHeading();
        RecyclerListBinding recyclerListBinding = this.binding;
        if (str != null) {
            recyclerListBinding.titleText.setText(str);
        } else {
            View view = recyclerListBinding.titleText;
            // 8 is View.GONE, so a missing title takes no space.
            view.setVisibility(8);
        }
        // Clearing first keeps repeated calls from adding to the old rows.
        this.teamRows.clear();
        this.columnRows.clear();
        Iterator<TeamRowData> it = standingsData.getRows().iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            ArrayList arrayList = this.teamRows;
            ArrayList arrayList2 = this.columnRows;
            // After the last row, header entries are put at index 0: the config in columnRows and
            // null in teamRows. For example, three teams give four entries in each list, or five
            // for NCAAB and NCAAF, which get a second header.
            if (!hasNext) {
                arrayList2.add(0, standingsData.getConfig());
                arrayList.add(0, null);
                if (sportType == SportType.NCAAB || sportType == SportType.NCAAF) {
                    arrayList2.add(0, standingsData.getConfig());
                    arrayList.add(0, null);
                }
                // The adapters are built only once the rows and headers are in place.
                bindTeamNamesView();
                bindTableView();
                if (list == null) {
                    list = standingsData.getFooter();
                }
                this.footerLegends = list;
                setFooter(list);
                // The old observers are removed while the fields still point at them; after the
                // fields are replaced, the earlier registrations could no longer be reached.
                removeClickObservers();
                // Index 0 builds the team-click observer and index 1 the match-click observer.
                ClickListenerSetter clickListenerSetter = new ClickListenerSetter(this, 0);
                this.teamClickObserver = clickListenerSetter::invoke;
                this.teamClickLiveData = teamClickListener;
                ClickListenerSetter clickListenerSetter2 = new ClickListenerSetter(this, 1);
                this.matchClickObserver = clickListenerSetter2::invoke;
                this.matchClickLiveData = onMatchClicked;
                addClickObservers();
                return;
            }
            TeamRowData next = it.next();
            arrayList.add(next);
            List<ColumnData> data = next.getData();
            // A row with null data gets an empty list, so columnRows stays index-aligned with
            // teamRows.
            if (data != null) {
                arrayList2.add(data);
            } else {
                arrayList2.add(new ArrayList());
            }
        }
    }

    /**
     * Replaces the names list's adapter with a new TeamNamesAdapter over teamRows, passing the
     * league name, sport, compact and border flags, grouping and current colours; standingsData
     * must already be set.
     */
    public final void bindTeamNamesView() {
        RecyclerListBinding recyclerListBinding = this.binding;
        recyclerListBinding.secondList.removeAllViews();
        ArrayList arrayList = this.teamRows;
        String str = this.leagueName;
        SportType sportType = this.sportType;
        TableData tableData = this.standingsData;
        Integer specialBorder = tableData.getSpecialBorder();
        boolean z = this.isCompact;
        TableData tableData2 = this.standingsData;
        List groupByType = tableData2.getGroupByType();
        OnTeamClickListener onTeamClickListener = this.teamClickListener;
        TeamNamesAdapter teamNamesAdapter = new TeamNamesAdapter(arrayList, str, sportType, specialBorder, z, groupByType, this.headerColor, this.teamNameColor, this.borderColor, onTeamClickListener, this.crestBgColor, this.hasSpecialBorder);
        RecyclerView recyclerView = recyclerListBinding.secondList;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(teamNamesAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Applies colour overrides keyed by StandingsWidget styleable index, and absent keys keep the
     * current colour. The title colour is applied at once, and the legend colour rebuilds the
     * footer straight away. Both lists are always rebuilt at the end, so a map holding only the
     * data colour still rebuilds the names list.
     */
    public final void setAttributes(Map<Integer, Integer> scoreAttrRes) {
        Integer num = (Integer) scoreAttrRes.get(Integer.valueOf(R.styleable.StandingsWidget_sr_tableBigTitleColor));
        if (num != null) {
            setBigTitleColor(num.intValue());
        }
        Integer num2 = (Integer) scoreAttrRes.get(Integer.valueOf(R.styleable.StandingsWidget_sr_tableDataColor));
        if (num2 != null) {
            this.dataColor = num2.intValue();
        }
        Integer num3 = (Integer) scoreAttrRes.get(Integer.valueOf(R.styleable.StandingsWidget_sr_tableHeaderLabelsColor));
        if (num3 != null) {
            this.headerColor = num3.intValue();
        }
        Integer num4 = (Integer) scoreAttrRes.get(Integer.valueOf(R.styleable.StandingsWidget_sr_teamNameColor));
        if (num4 != null) {
            this.teamNameColor = num4.intValue();
        }
        Integer num5 = (Integer) scoreAttrRes.get(Integer.valueOf(R.styleable.StandingsWidget_sr_borderColor));
        if (num5 != null) {
            this.borderColor = num5.intValue();
        }
        Integer num6 = (Integer) scoreAttrRes.get(Integer.valueOf(R.styleable.StandingsWidget_sr_legendColor));
        if (num6 != null) {
            this.legendColor = num6.intValue();
            setFooter(this.footerLegends);
        }
        Integer num7 = (Integer) scoreAttrRes.get(Integer.valueOf(R.styleable.StandingsWidget_sr_crestBackgroundColor));
        if (num7 != null) {
            this.crestBgColor = num7.intValue();
        }
        bindTableView();
        bindTeamNamesView();
    }

    /**
     * observeForever has no lifecycle owner, so every registration must be removed explicitly;
     * removeClickObservers does this, and null LiveData is skipped.
     */
    private void addClickObservers() {
        if (this.teamClickLiveData != null) {
            this.teamClickLiveData.observeForever(this.teamClickObserver);
        }
        if (this.matchClickLiveData != null) {
            this.matchClickLiveData.observeForever(this.matchClickObserver);
        }
    }

    private void removeClickObservers() {
        if (this.teamClickLiveData != null) {
            this.teamClickLiveData.removeObserver(this.teamClickObserver);
        }
        if (this.matchClickLiveData != null) {
            this.matchClickLiveData.removeObserver(this.matchClickObserver);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers the observers again when the view comes back after a detach.
        addClickObservers();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before the superclass detach, so the forever observers don't outlive the window
        // attachment.
        removeClickObservers();
        super.onDetachedFromWindow();
    }

    public final void setBigTitleColor(int textColor) {
        // Applied straight to the title, with no list rebuild.
        this.binding.titleText.setTextColor(textColor);
    }

    public final void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        // Both adapters take the border colour, so both lists are rebuilt.
        bindTeamNamesView();
        bindTableView();
    }

    public final void setCrestBgColor(int crestBgColor) {
        this.crestBgColor = crestBgColor;
        // Only TeamNamesAdapter takes the crest background, so only the names list is rebuilt.
        bindTeamNamesView();
    }

    public final void setDataColor(int dataColor) {
        this.dataColor = dataColor;
        bindTableView();
    }

    public final void setHeaderColor(int headerColor) {
        this.headerColor = headerColor;
        bindTableView();
        bindTeamNamesView();
    }

    public final void setLegendColor(int legendColor) {
        this.legendColor = legendColor;
        // Only the footer uses this colour, so only the footer is rebuilt.
        setFooter(this.footerLegends);
    }

    public final void setTeamNamesColor(int teamNamesColor) {
        this.teamNameColor = teamNamesColor;
        bindTeamNamesView();
    }
}
