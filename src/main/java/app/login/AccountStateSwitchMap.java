/*
 * Builds a lookup array, indexed by AccountState ordinal, that switch statements over AccountState
 * use to pick a case number: COMPLETED 1, NEED_ONBOARDING 2, DOESNT_EXIST 3, NEED_USER_AGREEMENTS
 * 4, and 0 for any other constant.
 */
package app.login;

import com.fenbetia.chronosnba.presentation.feature.login.AccountState;

public abstract class AccountStateSwitchMap {
   public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$login$AccountState;

   static {
      int[] map = new int[AccountState.values().length];
      // Each store sits in its own try, so a constant missing at run time leaves only its slot at
      // 0 and the others still fill.
      try {
         map[AccountState.COMPLETED.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[AccountState.NEED_ONBOARDING.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[AccountState.DOESNT_EXIST.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[AccountState.NEED_USER_AGREEMENTS.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$fenbetia$chronosnba$presentation$feature$login$AccountState = map;
   }
}
