/*
 * Row model for one installed application in the notifications list: its optional icon, display
 * name, package name and a Compose MutableState for its enabled state, with value equality across
 * all four.
 */
package app.notifications;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import app.util.Checks;

public final class NotificationUiData {
   public final Bitmap icon;
   public final String name;
   public final String packageName;
   public final MutableState enabled;

   /**
    * The constructor and the field both take the state as a MutableState.
    */
   public NotificationUiData(Bitmap icon, String name, String packageName, MutableState enabled) {
      this.icon = icon;
      this.name = name;
      this.packageName = packageName;
      this.enabled = enabled;
   }

   @Override
   public final String toString() {
      return "NotificationUiData(icon=" + this.icon + ", name=" + this.name + ", packageName=" + this.packageName + ", enabled=" + this.enabled + ")";
   }

   @Override
   public final int hashCode() {
      // The icon may be null and then counts as 0; with a null icon the result reduces to name*961
      // + packageName*31 + enabled, using each field's hash.
      return (((this.icon == null ? 0 : this.icon.hashCode()) * 31 + this.name.hashCode()) * 31 + this.packageName.hashCode()) * 31 + this.enabled.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NotificationUiData)) {
         return false;
      } else {
         NotificationUiData data = (NotificationUiData)other;
         if (!Checks.areEqual(this.icon, data.icon)) {
            return false;
         } else if (!Checks.areEqual(this.name, data.name)) {
            return false;
         } else if (!Checks.areEqual(this.packageName, data.packageName)) {
            return false;
         } else if (!Checks.areEqual(this.enabled, data.enabled)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
