/*
 * Navigation direction from the notifications screen to the access-notification-permission screen,
 * carrying two boolean flags as its bundle arguments. The only constructor fixes them to false for
 * first-watch onboarding and true for coming from the dashboard, and the fields are final, so
 * every instance holds these same values.
 */
package app.notifications;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tissotwatches.smartwatch.solar.R;

public final class ActionToAccessNotificationPermission implements NavDirections {
   public final boolean isFirstWatchOnboarding;
   public final boolean isNavigatingFromDashboard;

   public ActionToAccessNotificationPermission() {
      this.isFirstWatchOnboarding = false;
      this.isNavigatingFromDashboard = true;
   }

   @Override
   public final Bundle getArguments() {
      // A new bundle is built on each call, so a caller changing it does not affect later calls.
      Bundle arguments = new Bundle();
      arguments.putBoolean("isFirstWatchOnboarding", this.isFirstWatchOnboarding);
      arguments.putBoolean("isNavigatingFromDashboard", this.isNavigatingFromDashboard);
      return arguments;
   }

   @Override
   public final int getActionId() {
      return R.id.action_notificationsFragment_to_accessNotificationPermissionFragment;
   }

   @Override
   public final String toString() {
      return "ActionNotificationsFragmentToAccessNotificationPermissionFragment(isFirstWatchOnboarding=" + this.isFirstWatchOnboarding + ", isNavigatingFromDashboard=" + this.isNavigatingFromDashboard + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the two flags as first*31 + second; with the constructor's values, false and true,
      // this gives 0*31 + 1 = 1.
      int result = this.isFirstWatchOnboarding ? 1 : 0;
      if (result != 0) {
         result = 1;
      }

      result *= 31;
      int navigating = this.isNavigatingFromDashboard ? 1 : 0;
      return result + navigating;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionToAccessNotificationPermission)) {
         return false;
      } else {
         ActionToAccessNotificationPermission action = (ActionToAccessNotificationPermission)other;
         // Both flags must match; since every instance has the same values, any two instances
         // compare equal.
         if (this.isFirstWatchOnboarding != action.isFirstWatchOnboarding) {
            return false;
         } else if (this.isNavigatingFromDashboard != action.isNavigatingFromDashboard) {
            return false;
         } else {
            return true;
         }
      }
   }
}
