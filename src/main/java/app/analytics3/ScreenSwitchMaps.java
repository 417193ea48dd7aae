/*
 * Builds lookup tables that turn enum constants into small case numbers for switch statements, one
 * int array per enum, indexed by ordinal. Each array is sized to its enum's value count at run
 * time, every listed constant gets a number counting up from 1, and constants not listed stay 0.
 * Each assignment sits in its own try, so a constant missing at run time makes NoSuchFieldError
 * skip only that slot and the rest of the table is still filled.
 */
package app.analytics3;

import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType;
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivitySummaryType;
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityFilter;
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.GraphType;
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardState;
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingSteps;

public abstract class ScreenSwitchMaps {
    public static final int[] activityFilterMap;
    public static final int[] activitySummaryTypeMap;
    public static final int[] activityTypeMap;
    public static final int[] dashboardStateMap;
    public static final int[] graphTypeMap;
    public static final int[] onBoardingStepsMap;

    static {
        // Sizing by values().length keeps every ordinal in range even if the enum grows; a new
        // constant reads 0.
        int[] iArr = new int[ActivityType.values().length];
        try {
            // Example: if HIKING had ordinal 2, iArr[2] becomes 1, so a switch on
            // activityTypeMap[type.ordinal()] takes case 1 for HIKING.
            iArr[ActivityType.HIKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ActivityType.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ActivityType.CYCLING.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[ActivityType.WORKOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        // A slot whose constant was missing stays 0, so it lands in a switch's default branch.
        activityTypeMap = iArr;
        int[] iArr2 = new int[DashboardState.values().length];
        try {
            iArr2[DashboardState.DEMO.ordinal()] = 1;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[DashboardState.EDITING.ordinal()] = 2;
        } catch (NoSuchFieldError e6) {
        }
        dashboardStateMap = iArr2;
        int[] iArr3 = new int[ActivitySummaryType.values().length];
        try {
            iArr3[ActivitySummaryType.CHART.ordinal()] = 1;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr3[ActivitySummaryType.DETAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e8) {
        }
        activitySummaryTypeMap = iArr3;
        // EMPTY gets its own case 4 here rather than falling through to 0 with unlisted constants.
        int[] iArr4 = new int[GraphType.values().length];
        try {
            iArr4[GraphType.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e9) {
        }
        try {
            iArr4[GraphType.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e10) {
        }
        try {
            iArr4[GraphType.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e11) {
        }
        try {
            iArr4[GraphType.EMPTY.ordinal()] = 4;
        } catch (NoSuchFieldError e12) {
        }
        graphTypeMap = iArr4;
        // ALL takes case 1, so HIKING through WORKOUT are numbered one higher here than the same
        // names in activityTypeMap.
        int[] iArr5 = new int[ActivityFilter.values().length];
        try {
            iArr5[ActivityFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e13) {
        }
        try {
            iArr5[ActivityFilter.HIKING.ordinal()] = 2;
        } catch (NoSuchFieldError e14) {
        }
        try {
            iArr5[ActivityFilter.RUNNING.ordinal()] = 3;
        } catch (NoSuchFieldError e15) {
        }
        try {
            iArr5[ActivityFilter.CYCLING.ordinal()] = 4;
        } catch (NoSuchFieldError e16) {
        }
        try {
            iArr5[ActivityFilter.WORKOUT.ordinal()] = 5;
        } catch (NoSuchFieldError e17) {
        }
        activityFilterMap = iArr5;
        // The case numbers follow the order written here and do not depend on the enum's own
        // ordinals.
        int[] iArr6 = new int[OnBoardingSteps.values().length];
        try {
            iArr6[OnBoardingSteps.USER_MANDATORY_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e18) {
        }
        try {
            iArr6[OnBoardingSteps.USER_DETAILS.ordinal()] = 2;
        } catch (NoSuchFieldError e19) {
        }
        try {
            iArr6[OnBoardingSteps.USER_STEPS_GOAL.ordinal()] = 3;
        } catch (NoSuchFieldError e20) {
        }
        onBoardingStepsMap = iArr6;
    }
}
