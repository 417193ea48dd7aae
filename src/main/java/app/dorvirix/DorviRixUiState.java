package app.dorvirix;

import ag.sportradar.mobile.widgets.us.data.model.ModelTextUtils;
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.GraphType;
import hashing.HashCombiner;
import app.dorvirix.LoadingState;
import runtime.RuntimeChecks;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are final, but the lists are stored as passed in, so changing one of them afterwards
 * also changes this state's equals and hashCode.
 */
public final class DorviRixUiState {

    public DorviRixUiState(FirstDayOfWeekFormat firstDayOfWeek, TimeFormat timeFormat, int stepsCount,
                               int calories, int duration, String distance, DistanceUnit distanceUnit,
                               DorviRixContentState loadingState, boolean blockChartScroll, GraphType graphType,
                               String displayedPeriodString, int selectedPage,
                               List monthChartData, List weekChartData, List dayChartData,
                               int selectedCardIndex, int selectedBarIndex, List cardList) {
        // Every reference field is checked here, which is why hashCode and toString can call
        // methods on them without null checks.
        RuntimeChecks.checkParameterNotNull(firstDayOfWeek, "firstDayOfWeek");
        RuntimeChecks.checkParameterNotNull(timeFormat, "timeFormat");
        RuntimeChecks.checkParameterNotNull(distance, "distance");
        RuntimeChecks.checkParameterNotNull(distanceUnit, "distanceUnit");
        RuntimeChecks.checkParameterNotNull(loadingState, "loadingState");
        RuntimeChecks.checkParameterNotNull(graphType, "graphType");
        RuntimeChecks.checkParameterNotNull(displayedPeriodString, "displayedPeriodString");
        RuntimeChecks.checkParameterNotNull(monthChartData, "monthChartData");
        RuntimeChecks.checkParameterNotNull(weekChartData, "weekChartData");
        RuntimeChecks.checkParameterNotNull(dayChartData, "dayChartData");

        RuntimeChecks.checkParameterNotNull(cardList, "cardList");
        this.firstDayOfWeek = firstDayOfWeek;
        this.timeFormat = timeFormat;
        this.stepsCount = stepsCount;
        this.calories = calories;
        this.duration = duration;
        this.distance = distance;
        this.distanceUnit = distanceUnit;
        this.loadingState = loadingState;
        this.blockChartScroll = blockChartScroll;
        this.graphType = graphType;
        this.displayedPeriodString = displayedPeriodString;
        this.selectedPage = selectedPage;
        this.monthChartData = monthChartData;
        this.weekChartData = weekChartData;
        this.dayChartData = dayChartData;
        this.selectedCardIndex = selectedCardIndex;
        this.selectedBarIndex = selectedBarIndex;
        this.cardList = cardList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DorviRixUiState)) {
            return false;
        } else {
            DorviRixUiState state = (DorviRixUiState)other;
            // firstDayOfWeek, timeFormat, distanceUnit, graphType and the int and boolean fields
            // are compared by reference or value, not through equals(). Strings, loadingState and
            // lists go through areEqual.
            if (this.firstDayOfWeek != state.firstDayOfWeek) {
                return false;
            } else if (this.timeFormat != state.timeFormat) {
                return false;
            } else if (this.stepsCount != state.stepsCount) {
                return false;
            } else if (this.calories != state.calories) {
                return false;
            } else if (this.duration != state.duration) {
                return false;
            } else if (!RuntimeChecks.areEqual(this.distance, state.distance)) {
                return false;
            } else if (this.distanceUnit != state.distanceUnit) {
                return false;
            } else if (!RuntimeChecks.areEqual(this.loadingState, state.loadingState)) {
                return false;
            } else if (this.blockChartScroll != state.blockChartScroll) {
                return false;
            } else if (this.graphType != state.graphType) {
                return false;
            } else if (!RuntimeChecks.areEqual(this.displayedPeriodString, state.displayedPeriodString)) {
                return false;
            } else if (this.selectedPage != state.selectedPage) {
                return false;
            } else if (!RuntimeChecks.areEqual(this.monthChartData, state.monthChartData)) {
                return false;
            } else if (!RuntimeChecks.areEqual(this.weekChartData, state.weekChartData)) {
                return false;
            } else if (!RuntimeChecks.areEqual(this.dayChartData, state.dayChartData)) {
                return false;
            } else if (this.selectedCardIndex != state.selectedCardIndex) {
                return false;
            } else if (this.selectedBarIndex != state.selectedBarIndex) {
                return false;
            } else {
                return RuntimeChecks.areEqual(this.cardList, state.cardList);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as in equals, multiplying by 31 between fields. Keep
        // both methods in step when adding a field.
        var result = this.firstDayOfWeek.hashCode();
        result = (result * 31 + this.timeFormat.hashCode()) * 31;
        result = HashCombiner.combineInt(this.stepsCount, result, 31);
        result = HashCombiner.combineInt(this.calories, result, 31);
        result = HashCombiner.combineInt(this.duration, result, 31);
        result = HashCombiner.combineHash(this.distance, result, 31);
        result = (result + this.distanceUnit.hashCode()) * 31;
        result = (result + this.loadingState.hashCode()) * 31;
        // The boolean adds 1 for true and 0 for false.
        int flag = this.blockChartScroll ? 1 : 0;
        int flagHash = flag;
        if (flag != 0) {
            flagHash = 1;
        }

        result = (result + flagHash) * 31;
        result = (result + this.graphType.hashCode()) * 31;
        result = HashCombiner.combineHash(this.displayedPeriodString, result, 31);
        result = HashCombiner.combineInt(this.selectedPage, result, 31);
        result = ModelTextUtils.combineListHash(this.monthChartData, result, 31);
        result = ModelTextUtils.combineListHash(this.weekChartData, result, 31);
        result = ModelTextUtils.combineListHash(this.dayChartData, result, 31);
        result = HashCombiner.combineInt(this.selectedCardIndex, result, 31);
        result = HashCombiner.combineInt(this.selectedBarIndex, result, 31);
        // The last field is added without a trailing multiply by 31.
        return result + this.cardList.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DorviRixUIState(firstDayOfWeek=");
        builder.append(this.firstDayOfWeek);
        builder.append(", timeFormat=");
        builder.append(this.timeFormat);
        builder.append(", stepsCount=");
        builder.append(this.stepsCount);
        builder.append(", calories=");
        builder.append(this.calories);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", distance=");
        builder.append(this.distance);
        builder.append(", distanceUnit=");
        builder.append(this.distanceUnit);
        builder.append(", loadingState=");
        builder.append(this.loadingState);
        builder.append(", blockChartScroll=");
        builder.append(this.blockChartScroll);
        builder.append(", graphType=");
        builder.append(this.graphType);
        builder.append(", displayedPeriodString=");
        builder.append(this.displayedPeriodString);
        builder.append(", selectedPage=");
        builder.append(this.selectedPage);
        builder.append(", monthChartData=");
        builder.append(this.monthChartData);
        builder.append(", weekChartData=");
        builder.append(this.weekChartData);
        builder.append(", dayChartData=");
        builder.append(this.dayChartData);
        builder.append(", selectedCardIndex=");
        builder.append(this.selectedCardIndex);
        builder.append(", selectedBarIndex=");
        builder.append(this.selectedBarIndex);
        builder.append(", cardList=");
        return HashCombiner.appendAndBuild(builder, this.cardList, ")");
    }

    // Each set bit of mask takes that field from state instead of from the argument.
    public static DorviRixUiState copy$default(DorviRixUiState state,
                                                   FirstDayOfWeekFormat firstDayOfWeek,
                                                   TimeFormat timeFormat, int stepsCount,
                                                   int calories, int duration, String distance,
                                                   DistanceUnit distanceUnit,
                                                   DorviRixContentState loadingState,
                                                   boolean blockChartScroll,
                                                   GraphType graphType,
                                                   String displayedPeriodString, int selectedPage,
                                                   ArrayList monthChartData,
                                                   ArrayList weekChartData,
                                                   ArrayList dayChartData,
                                                   int selectedCardIndex, int selectedBarIndex,
                                                   ArrayList cardList, int mask) {
        // Bit n (value 1 << n) belongs to the n-th parameter in declaration order, from
        // firstDayOfWeek at 1 to cardList at 131072. Setting all 18 bits (262143) returns an equal
        // copy of state.
        FirstDayOfWeekFormat dayOfWeek = firstDayOfWeek;
        if ((mask & 1) != 0) {
            dayOfWeek = state.firstDayOfWeek;
        }

        TimeFormat format = timeFormat;
        if ((mask & 2) != 0) {
            format = state.timeFormat;
        }

        int steps = stepsCount;
        if ((mask & 4) != 0) {
            steps = state.stepsCount;
        }

        int kcal = calories;
        if ((mask & 8) != 0) {
            kcal = state.calories;
        }

        int time = duration;
        if ((mask & 16) != 0) {
            time = state.duration;
        }

        String distanceText = distance;
        if ((mask & 32) != 0) {
            distanceText = state.distance;
        }

        DistanceUnit unit = distanceUnit;
        if ((mask & 64) != 0) {
            unit = state.distanceUnit;
        }

        DorviRixContentState loadingState1 = loadingState;
        if ((mask & 128) != 0) {
            loadingState1 = state.loadingState;
        }

        boolean blockScroll = blockChartScroll;
        if ((mask & 256) != 0) {
            blockScroll = state.blockChartScroll;
        }

        GraphType graphType1 = graphType;
        if ((mask & 512) != 0) {
            graphType1 = state.graphType;
        }

        String str = displayedPeriodString;
        if ((mask & 1024) != 0) {
            str = state.displayedPeriodString;
        }

        int page = selectedPage;
        if ((mask & 2048) != 0) {
            page = state.selectedPage;
        }

        List monthData = monthChartData;
        if ((mask & 4096) != 0) {
            monthData = state.monthChartData;
        }

        List weekData = weekChartData;
        if ((mask & 8192) != 0) {
            weekData = state.weekChartData;
        }

        List dayData = dayChartData;
        if ((mask & 16384) != 0) {
            dayData = state.dayChartData;
        }

        int index = selectedCardIndex;
        if ((mask & 32768) != 0) {
            index = state.selectedCardIndex;
        }

        int barIndex = selectedBarIndex;
        if ((mask & 65536) != 0) {
            barIndex = state.selectedBarIndex;
        }

        List cards = cardList;
        if ((mask & 131072) != 0) {
            cards = state.cardList;
        }

        // The checks run on the chosen values, so a null argument is an error only when its bit is
        // clear. With mask 262142, only firstDayOfWeek has to be non-null.
        RuntimeChecks.checkParameterNotNull(dayOfWeek, "firstDayOfWeek");
        RuntimeChecks.checkParameterNotNull(format, "timeFormat");
        RuntimeChecks.checkParameterNotNull(distanceText, "distance");
        RuntimeChecks.checkParameterNotNull(unit, "distanceUnit");
        RuntimeChecks.checkParameterNotNull(loadingState1, "loadingState");
        RuntimeChecks.checkParameterNotNull(graphType1, "graphType");
        RuntimeChecks.checkParameterNotNull(str, "displayedPeriodString");
        RuntimeChecks.checkParameterNotNull(monthData, "monthChartData");
        RuntimeChecks.checkParameterNotNull(weekData, "weekChartData");
        RuntimeChecks.checkParameterNotNull(dayData, "dayChartData");
        RuntimeChecks.checkParameterNotNull(cards, "cardList");
        // The constructor repeats these checks, so a null that gets past them here still fails
        // there.
        return new DorviRixUiState(dayOfWeek, format, steps, kcal, time, distanceText, unit, loadingState1, blockScroll, graphType1, str, page, monthData, weekData, dayData, index, barIndex, cards);
    }

    public final FirstDayOfWeekFormat firstDayOfWeek;
    public final TimeFormat timeFormat;
    public final int stepsCount;
    public final int calories;
    public final int duration;
    public final String distance;
    public final DistanceUnit distanceUnit;
    public final DorviRixContentState loadingState;
    public final boolean blockChartScroll;
    public final GraphType graphType;
    public final String displayedPeriodString;
    public final int selectedPage;
    public final List monthChartData;
    public final List weekChartData;
    public final List dayChartData;
    public final int selectedCardIndex;
    public final int selectedBarIndex;
    public final List cardList;
}
