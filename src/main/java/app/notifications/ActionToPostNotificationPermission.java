/*
 * Navigation direction from the notifications screen to the post-notification-permission screen,
 * with two boolean flags put into its bundle. The constructor sets first-watch onboarding to false
 * and navigating from the dashboard to true, and both fields are final, so all instances carry
 * identical arguments.
 */
package app.notifications;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tissotwatches.smartwatch.solar.R;

public final class ActionToPostNotificationPermission implements NavDirections {
   public final boolean isFirstWatchOnboarding;
   public final boolean isNavigatingFromDashboard;

   public ActionToPostNotificationPermission() {
      this.isFirstWatchOnboarding = false;
      this.isNavigatingFromDashboard = true;
   }

   @Override
   public final Bundle getArguments() {
      // Builds a fresh bundle per call, so edits by one caller never leak into another.
      Bundle arguments = new Bundle();
      arguments.putBoolean("isFirstWatchOnboarding", this.isFirstWatchOnboarding);
      arguments.putBoolean("isNavigatingFromDashboard", this.isNavigatingFromDashboard);
      return arguments;
   }

   @Override
   public final int getActionId() {
      return R.id.action_notificationsFragment_to_postNotificationPermissionFragment;
   }

   @Override
   public final String toString() {
      return "ActionNotificationsFragmentToPostNotificationPermissionFragment(isFirstWatchOnboarding=" + this.isFirstWatchOnboarding + ", isNavigatingFromDashboard=" + this.isNavigatingFromDashboard + ")";
   }

   @Override
   public final int hashCode() {
      // Result is first*31 + second; for the constructor's false and true this is 0*31 + 1 = 1,
      // and true and true would give 32.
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
      } else if (!(other instanceof ActionToPostNotificationPermission)) {
         return false;
      } else {
         ActionToPostNotificationPermission action = (ActionToPostNotificationPermission)other;
         // Equal only when both flags match, which always holds between two instances made by the
         // constructor.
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
