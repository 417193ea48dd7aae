package activitydetail;

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ScreenState;

import app.activity.graph.GraphUiState;
import app.track.points.ActivitySummary;
import dl.b_2;
import mapdata.MapData;
import hashing.HashCombiner;
import java.util.List;

/**
 * Immutable state for the activity detail screen. equals, hashCode and toString cover all eleven
 * fields.
 */
public final class ActivityDetailUiState {
    public final ActivitySummary activities;
    public final GraphUiState graphUiState;
    public final boolean isSharePointVisible;
    public final List listTrainingZone;
    public final MapData mapData;
    public final ScreenState screenState;
    public final ActivityUnitProvider unitProvider;
    public final int userAge;
    public final boolean userSetAge;
    public final String title;
    public final String description;

    /**
     * Every reference argument goes through b_2.m with its field name before any field is
     * assigned; userAge and userSetAge are not checked.
     */
    public ActivityDetailUiState(ScreenState screenState, ActivityUnitProvider unitProvider, ActivitySummary activitySummary, GraphUiState graphUiState, boolean isSharePointVisible, MapData mapData, String title, String description, List listTrainingZone, int userAge, boolean userSetAge) {
        b_2.m(screenState, "screenState");
        b_2.m(unitProvider, "unitProvider");
        b_2.m(activitySummary, "activities");
        b_2.m(graphUiState, "graphUiState");
        b_2.m(mapData, "mapData");
        b_2.m(title, "title");
        b_2.m(description, "description");
        b_2.m(listTrainingZone, "listTrainingZone");
        this.screenState = screenState;
        this.unitProvider = unitProvider;
        this.activities = activitySummary;
        this.graphUiState = graphUiState;
        this.isSharePointVisible = isSharePointVisible;
        this.mapData = mapData;
        this.title = title;
        this.description = description;
        this.listTrainingZone = listTrainingZone;
        this.userAge = userAge;
        this.userSetAge = userSetAge;
    }

    /**
     * Repeats the constructor's checks and then delegates to it.
     */
    public static ActivityDetailUiState create(ScreenState screenState, ActivityUnitProvider unitProvider, ActivitySummary activitySummary, GraphUiState graphUiState, boolean isSharePointVisible, MapData mapData, String title, String description, List listTrainingZone, int userAge, boolean userSetAge) {
        b_2.m(screenState, "screenState");
        b_2.m(unitProvider, "unitProvider");
        b_2.m(activitySummary, "activities");
        b_2.m(graphUiState, "graphUiState");
        b_2.m(mapData, "mapData");
        b_2.m(title, "title");
        b_2.m(description, "description");
        b_2.m(listTrainingZone, "listTrainingZone");
        return new ActivityDetailUiState(screenState, unitProvider, activitySummary, graphUiState, isSharePointVisible, mapData, title, description, listTrainingZone, userAge, userSetAge);
    }

    // each set bit of mask takes that field from the source state, the others get the given or empty value
    public static ActivityDetailUiState copy(ActivityDetailUiState activityDetailUiState, ScreenState state, ActivityUnitProvider provider, ActivitySummary summary, int mask) {
        // Bit values follow field order: 1 screenState, 2 unitProvider, 4 activities, up to 1024
        // userSetAge.
        ScreenState screenState = (mask & 1) != 0 ? activityDetailUiState.screenState : state;
        ActivityUnitProvider unitProvider = (mask & 2) != 0 ? activityDetailUiState.unitProvider : provider;
        ActivitySummary activities = (mask & 4) != 0 ? activityDetailUiState.activities : summary;
        // graphUiState, mapData, title, description and listTrainingZone have no parameter, so a
        // clear bit passes null to create, which runs b_2.m on each.
        GraphUiState graphUiState = (mask & 8) != 0 ? activityDetailUiState.graphUiState : null;
        boolean isSharePointVisible = (mask & 16) != 0 ? activityDetailUiState.isSharePointVisible : false;
        MapData mapData = (mask & 32) != 0 ? activityDetailUiState.mapData : null;
        String title = (mask & 64) != 0 ? activityDetailUiState.title : null;
        String description = (mask & 128) != 0 ? activityDetailUiState.description : null;
        List listTrainingZone = (mask & 256) != 0 ? activityDetailUiState.listTrainingZone : null;
        // A clear bit for isSharePointVisible, userAge or userSetAge gives false, 0 and false.
        int userAge = (mask & 512) != 0 ? activityDetailUiState.userAge : 0;
        boolean userSetAge = (mask & 1024) != 0 ? activityDetailUiState.userSetAge : false;
        // For example, mask 2040 (bits 8 through 1024) keeps every field except screenState,
        // unitProvider and activities, which come from the arguments.
        return create(screenState, unitProvider, activities, graphUiState, isSharePointVisible, mapData, title, description, listTrainingZone, userAge, userSetAge);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityDetailUiState)) {
            return false;
        }
        ActivityDetailUiState activityDetailUiState = (ActivityDetailUiState) other;
        // screenState is compared by identity; the other reference fields go through b_2.e.
        if (this.screenState != activityDetailUiState.screenState) {
            return false;
        }
        if (!b_2.e(this.unitProvider, activityDetailUiState.unitProvider)) {
            return false;
        }
        if (!b_2.e(this.activities, activityDetailUiState.activities)) {
            return false;
        }
        if (!b_2.e(this.graphUiState, activityDetailUiState.graphUiState)) {
            return false;
        }
        if (this.isSharePointVisible != activityDetailUiState.isSharePointVisible) {
            return false;
        }
        if (!b_2.e(this.mapData, activityDetailUiState.mapData)) {
            return false;
        }
        if (!b_2.e(this.title, activityDetailUiState.title)) {
            return false;
        }
        if (!b_2.e(this.description, activityDetailUiState.description)) {
            return false;
        }
        if (!b_2.e(this.listTrainingZone, activityDetailUiState.listTrainingZone)) {
            return false;
        }
        if (this.userAge == activityDetailUiState.userAge) {
            return this.userSetAge == activityDetailUiState.userSetAge;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds fields in constructor order with multiplier 31. hashCode is called directly on
        // fields the constructor checked.
        int iHashCode = (this.graphUiState.hashCode() + ((this.activities.hashCode() + ((this.unitProvider.hashCode() + (this.screenState.hashCode() * 31)) * 31)) * 31)) * 31;
        int i2 = this.isSharePointVisible ? 1 : 0;
        // title, description and listTrainingZone are combined through helpers, and userSetAge
        // adds 1 or 0 last.
        return HashCombiner.combineInt(this.userAge, ag.sportradar.mobile.widgets.us.data.model.a_2.c(this.listTrainingZone, HashCombiner.combineString(this.description, HashCombiner.combineString(this.title, (this.mapData.hashCode() + ((iHashCode + i2) * 31)) * 31, 31), 31), 31), 31) + (this.userSetAge ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityDetailUiState(screenState=");
        sb.append(this.screenState);
        sb.append(", unitProvider=");
        sb.append(this.unitProvider);
        sb.append(", activities=");
        sb.append(this.activities);
        sb.append(", graphUiState=");
        sb.append(this.graphUiState);
        sb.append(", isSharePointVisible=");
        sb.append(this.isSharePointVisible);
        sb.append(", mapData=");
        sb.append(this.mapData);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", listTrainingZone=");
        sb.append(this.listTrainingZone);
        sb.append(", userAge=");
        sb.append(this.userAge);
        sb.append(", userSetAge=");
        return HashCombiner.finishBoolean(sb, this.userSetAge, ")");
    }
}
