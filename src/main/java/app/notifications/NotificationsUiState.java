/*
 * Screen state for notification settings: a flow of the notifications-enabled setting and the list
 * of installed applications, compared and hashed by value across both fields.
 */
package app.notifications;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import app.util.Checks;

public final class NotificationsUiState {
   public final Flow notificationsEnable;
   public final List installedApplications;

   public NotificationsUiState(Flow notificationsEnable, List installedApplications) {
      super();
      this.notificationsEnable = notificationsEnable;
      this.installedApplications = installedApplications;
   }

   @Override
   public final String toString() {
      return "NotificationsUiState(notificationsEnable=" + this.notificationsEnable + ", installedApplications=" + this.installedApplications + ")";
   }

   @Override
   public final int hashCode() {
      // The hash is flowHash*31 + listHash; both fields are dereferenced, so a null field throws
      // NullPointerException here.
      return this.notificationsEnable.hashCode() * 31 + this.installedApplications.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NotificationsUiState)) {
         return false;
      } else {
         NotificationsUiState state = (NotificationsUiState)other;
         // The flow is compared as an object, not by what it emits, so two states built with
         // different flows are unequal even if they emit the same values.
         if (!Checks.areEqual(this.notificationsEnable, state.notificationsEnable)) {
            return false;
         } else if (!Checks.areEqual(this.installedApplications, state.installedApplications)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
