/*
 * Lookup array for switches over AuthenticationType, indexed by ordinal. EMAIL is case 1,
 * PHONE_NUMBER 2, and the next two constants 3 and 4. Any other constant stays 0 and falls to a
 * switch's default.
 */
package app.login;

import com.fenbetia.chronosnba.data.remote.network.usecase.AuthenticationType;

public abstract class AuthenticationTypeSwitchMap {
   public static final int[] $SwitchMap$com$fenbetia$chronosnba$data$remote$network$usecase$AuthenticationType;

   static {
      int[] map = new int[AuthenticationType.values().length];
      // Each store is guarded on its own, so a constant absent at run time only leaves its slot at
      // 0.
      try {
         map[AuthenticationType.EMAIL.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[AuthenticationType.PHONE_NUMBER.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[AuthenticationType.HUAWEI.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[AuthenticationType.WECHAT.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$fenbetia$chronosnba$data$remote$network$usecase$AuthenticationType = map;
   }
}
