/*
 * Creates a fixed set of ComposableLambda objects once, during class initialisation, by passing
 * each ScreenLambda constant, false and an int key to ya.a_2.C. There are 23 calls with 23
 * distinct keys, but only 16 results are kept in public static fields, so the field numbers do not
 * line up with the ScreenLambda order. For example, cacheKey8 holds IconSlotTwentyTwo because the
 * IconSlotTwentyOne result is dropped. Any code that reads a cacheKey field shares the single
 * object made here.
 */
package app.metrics2;

public abstract class ComposeCacheKeys {
   public static final androidx.compose.runtime.internal.ComposableLambda cacheKey1;
   public static final androidx.compose.runtime.internal.ComposableLambda cacheKey10;
   public static final androidx.compose.runtime.internal.ComposableLambda cacheKey11;
   public static final androidx.compose.runtime.internal.ComposableLambda cacheKey12;
   public static final androidx.compose.runtime.internal.ComposableLambda cacheKey13;
   public static final androidx.compose.runtime.internal.ComposableLambda cacheKey14;
   public static final androidx.compose.runtime.internal.ComposableLambda cacheKey15;
   public static final androidx.compose.runtime.internal.ComposableLambda cacheKey16;
   public static final androidx.compose.runtime.internal.ComposableLambda cacheKey2;
   public static final androidx.compose.runtime.internal.ComposableLambda cacheKey3;
   public static final androidx.compose.runtime.internal.ComposableLambda cacheKey4;
   public static final androidx.compose.runtime.internal.ComposableLambda cacheKey5;
   public static final androidx.compose.runtime.internal.ComposableLambda cacheKey6;
   public static final androidx.compose.runtime.internal.ComposableLambda cacheKey7;
   public static final androidx.compose.runtime.internal.ComposableLambda cacheKey8;
   public static final androidx.compose.runtime.internal.ComposableLambda cacheKey9;

   static {
      // The fields are filled in numeric order, cacheKey1 first, through cacheKey7 before the
      // first dropped call.
      cacheKey1 = ya.a_2.C(ScreenLambda.EmptyScreen, false, 630460158);
      cacheKey2 = ya.a_2.C(ScreenLambda.TimeLabel, false, 1512641281);
      cacheKey3 = ya.a_2.C(ScreenLambda.IconSlotSixteen, false, 640230719);
      cacheKey4 = ya.a_2.C(ScreenLambda.IconSlotSeventeen, false, -1558731603);
      cacheKey5 = ya.a_2.C(ScreenLambda.IconSlotEighteen, false, 1467565614);
      cacheKey6 = ya.a_2.C(ScreenLambda.IconSlotNineteen, false, 198895535);
      cacheKey7 = ya.a_2.C(ScreenLambda.IconSlotTwenty, false, -1069774544);
      // The results of the calls without an assignment are not stored.
      ya.a_2.C(ScreenLambda.IconSlotTwentyOne, false, -2107916324);
      cacheKey8 = ya.a_2.C(ScreenLambda.IconSlotTwentyTwo, false, -1682201517);
      cacheKey9 = ya.a_2.C(ScreenLambda.NavIconOne, false, 1572473940);
      cacheKey10 = ya.a_2.C(ScreenLambda.NavIconTwo, false, 532182101);
      cacheKey11 = ya.a_2.C(ScreenLambda.NavIconThree, false, -508109738);
      cacheKey12 = ya.a_2.C(ScreenLambda.NavIconFour, false, -1548401577);
      cacheKey13 = ya.a_2.C(ScreenLambda.NavIconFive, false, 1706273880);
      cacheKey14 = ya.a_2.C(ScreenLambda.NavIconSix, false, 665982041);
      // With NavIconSeven dropped, cacheKey15 holds NavIconEight and cacheKey16 holds NavIconNine.
      ya.a_2.C(ScreenLambda.NavIconSeven, false, 216864088);
      cacheKey15 = ya.a_2.C(ScreenLambda.NavIconEight, false, -754117323);
      cacheKey16 = ya.a_2.C(ScreenLambda.NavIconNine, false, 500664694);
      // These five calls, NavIconTen through NavIconFourteen, still run during initialisation, but
      // no field refers to what they return.
      ya.a_2.C(ScreenLambda.NavIconTen, false, -1919277736);
      ya.a_2.C(ScreenLambda.NavIconEleven, false, -2144217166);
      ya.a_2.C(ScreenLambda.NavIconTwelve, false, 676540201);
      ya.a_2.C(ScreenLambda.NavIconThirteen, false, -1406011158);
      ya.a_2.C(ScreenLambda.NavIconFourteen, false, 806404779);
   }
}
