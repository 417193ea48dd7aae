/*
 * Mutable holder for the period a chart shows: its graph type, start and end dates, page index,
 * data list and detail card list. The constructor sets type, dates and page, and both lists start
 * as the shared empty list until they are assigned. equals and hashCode cover all six fields.
 */
package app.dorvirix;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.GraphType;
import dl.b_2;
import hashing.HashCombiner;
import kotlin.collections.EmptyList;

import java.util.Date;
import java.util.List;

public final class DisplayedPeriod {

    public GraphType type;
    public Date start;
    public Date end;
    public int currentPage;
    public List data;
    public List detailCardList;

    public DisplayedPeriod(GraphType graphType, Date startDate, Date endDate, int page) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // The type argument is passed to b_2.m under the name "type" before it is stored.
        b_2.m(graphType, "type");
        this.type = graphType;
        this.start = startDate;
        this.end = endDate;
        this.currentPage = page;
        // Both lists begin as the same EmptyList.INSTANCE object rather than as separate new
        // lists.
        this.data = emptyList;
        this.detailCardList = emptyList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayedPeriod)) {
            return false;
        }
        DisplayedPeriod other = (DisplayedPeriod) obj;
        // The type is compared by reference, and the other five fields through b_2.e.
        if (this.type == other.type && b_2.e(this.start, other.start) && b_2.e(this.end, other.end) && this.currentPage == other.currentPage && b_2.e(this.data, other.data) && b_2.e(this.detailCardList, other.detailCardList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls start.hashCode() and end.hashCode() directly, so this method needs non-null dates
        // and throws NullPointerException otherwise. The hash folds in type, start, end, page,
        // data and then the card list.
        return this.detailCardList.hashCode() + hashing.HashCombiner.c(this.data, HashCombiner.combine(this.currentPage, (this.end.hashCode() + ((this.start.hashCode() + (this.type.hashCode() * 31)) * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        GraphType graphType = this.type;
        Date startDate = this.start;
        Date endDate = this.end;
        int page = this.currentPage;
        List list = this.data;
        List cards = this.detailCardList;
        StringBuilder sb = new StringBuilder("DisplayedPeriod(type=");
        sb.append(graphType);
        sb.append(", start=");
        sb.append(startDate);
        sb.append(", end=");
        sb.append(endDate);
        sb.append(", currentPage=");
        sb.append(page);
        sb.append(", data=");
        sb.append(list);
        sb.append(", detailCardList=");
        sb.append(cards);
        sb.append(")");
        return sb.toString();
    }
}
