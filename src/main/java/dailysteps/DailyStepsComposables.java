/*
 * Holds five shared ComposableLambda instances, each created once at class load by passing one
 * ScreenLambda value (distance, calories, duration, kcal or time) to ya.a_2.C along with false and
 * its own fixed integer.
 */
package dailysteps;

import app.ui.screens.ScreenLambda;

public abstract class DailyStepsComposables {
   public static final androidx.compose.runtime.internal.ComposableLambda lambda1 = ya.a_2.C(ScreenLambda.distanceIcon, false, 133542360);
   public static final androidx.compose.runtime.internal.ComposableLambda lambda2 = ya.a_2.C(ScreenLambda.caloriesIcon, false, 1315775095);
   public static final androidx.compose.runtime.internal.ComposableLambda lambda3 = ya.a_2.C(ScreenLambda.durationIcon, false, -1796959466);
   public static final androidx.compose.runtime.internal.ComposableLambda lambda4 = ya.a_2.C(ScreenLambda.kcalLabel, false, -180763087);
   public static final androidx.compose.runtime.internal.ComposableLambda lambda5 = ya.a_2.C(ScreenLambda.timeLabel, false, 1001469648);
}
