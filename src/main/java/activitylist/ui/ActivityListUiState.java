package activitylist.ui;

import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityFilter;

import app.metrics2.UnitPreferences;

import dl.b_2;

import java.util.List;

/**
 * Screen state for the activity list. Every field takes part in equals, hashCode and toString.
 */
public final class ActivityListUiState {

    public final List listActivities;
    public final ActivityFilter filter;
    public final UnitPreferences unitProvider;
    public final boolean hasSportConnect;
    public final String userCountry;
    public final Object updateFlag;

    public ActivityListUiState(List listActivities, ActivityFilter filter, UnitPreferences unitProvider, boolean hasSportConnect, String userCountry, Object updateFlag) {
        b_2.m(listActivities, "listActivities");
        b_2.m(filter, "filter");
        b_2.m(unitProvider, "unitProvider");
        b_2.m(userCountry, "userCountry");
        b_2.m(updateFlag, "updateFlag");
        this.listActivities = listActivities;
        this.filter = filter;
        this.unitProvider = unitProvider;
        this.hasSportConnect = hasSportConnect;
        this.userCountry = userCountry;
        this.updateFlag = updateFlag;
    }

    /**
     * Each bit of i keeps the current value of one field: 1 list, 2 filter, 4 unitProvider, 8
     * hasSportConnect, 16 userCountry, 32 updateFlag. For example, i = 61 (every bit except 2)
     * takes only the given filter and keeps everything else.
     */
    public static ActivityListUiState copy$default(ActivityListUiState activityListUiState, List list, ActivityFilter activityFilter, UnitPreferences unitPreferences, String str, Object obj, int i) {
        if ((i & 1) != 0) {
            list = activityListUiState.listActivities;
        }
        ActivityFilter activityFilter2 = activityFilter;
        if ((i & 2) != 0) {
            activityFilter2 = activityListUiState.filter;
        }
        ActivityFilter activityFilter3 = activityFilter2;
        if ((i & 4) != 0) {
            unitPreferences = activityListUiState.unitProvider;
        }
        UnitPreferences unitPreferences2 = unitPreferences;
        // There is no hasSportConnect argument. Bit 8 keeps the current value; without it the copy
        // gets false.
        boolean hasSportConnect = (i & 8) != 0 ? activityListUiState.hasSportConnect : false;
        ActivityListUiState activityListUiState2 = activityListUiState;
        if ((i & 16) != 0) {
            str = activityListUiState2.userCountry;
        }
        String str2 = str;
        if ((i & 32) != 0) {
            obj = activityListUiState2.updateFlag;
        }
        activityListUiState.getClass();
        b_2.m(list, "listActivities");
        b_2.m(activityFilter3, "filter");
        b_2.m(unitPreferences2, "unitProvider");
        b_2.m(str2, "userCountry");
        b_2.m(obj, "updateFlag");
        return new ActivityListUiState(list, activityFilter3, unitPreferences2, hasSportConnect, str2, obj);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityListUiState)) {
            return false;
        }
        ActivityListUiState activityListUiState = (ActivityListUiState) other;
        if (!b_2.e(this.listActivities, activityListUiState.listActivities)) {
            return false;
        }
        // ActivityFilter is an enum, so comparing identity is enough.
        if (this.filter != activityListUiState.filter) {
            return false;
        }
        if (!b_2.e(this.unitProvider, activityListUiState.unitProvider)) {
            return false;
        }
        if (this.hasSportConnect != activityListUiState.hasSportConnect) {
            return false;
        }
        return b_2.e(this.userCountry, activityListUiState.userCountry) && b_2.e(this.updateFlag, activityListUiState.updateFlag);
    }

    /**
     * Uses the same field order as equals with multiplier 31, and the boolean adds 1 or 0. Every
     * reference field is dereferenced, so none may be null.
     */
    public final int hashCode() {
        int i = (this.unitProvider.hashCode() + ((this.filter.hashCode() + (this.listActivities.hashCode() * 31)) * 31)) * 31;
        boolean z = this.hasSportConnect;
        int i2 = z ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        int hashCode = (this.userCountry.hashCode() + ((i + i2) * 31)) * 31;
        return this.updateFlag.hashCode() + hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityListUiState(listActivities=");
        sb.append(this.listActivities);
        sb.append(", filter=");
        sb.append(this.filter);
        sb.append(", unitProvider=");
        sb.append(this.unitProvider);
        sb.append(", hasSportConnect=");
        sb.append(this.hasSportConnect);
        sb.append(", userCountry=");
        sb.append(this.userCountry);
        sb.append(", updateFlag=");
        sb.append(this.updateFlag);
        sb.append(')');
        return sb.toString();
    }
}
