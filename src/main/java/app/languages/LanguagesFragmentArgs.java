/*
 * Typed holder for the one required navigation argument, the watch id, read from the fragment's
 * argument bundle.
 */
package app.languages;

import android.os.Bundle;

import app.navigation.ArgumentChecks;
import androidx.navigation.NavArgs;
import app.util.Checks;

public final class LanguagesFragmentArgs implements NavArgs {
   public final String watchId;

   public LanguagesFragmentArgs(String watchId) {
      this.watchId = watchId;
   }

   /**
    * Fails with IllegalArgumentException in two cases: the key is absent from the bundle, or it is
    * present but maps to null; any non-null string is accepted.
    */
   public static final LanguagesFragmentArgs fromBundle(Bundle bundle) {
      if (!ArgumentChecks.hasArgument(bundle, "bundle", LanguagesFragmentArgs.class, "watchId")) {
         throw new IllegalArgumentException("Required argument \"watchId\" is missing and does not have an android:defaultValue");
      }
      String watchId = bundle.getString("watchId");
      if (watchId == null) {
         throw new IllegalArgumentException("Argument \"watchId\" is marked as non-null but was passed a null value.");
      }
      return new LanguagesFragmentArgs(watchId);
   }

   @Override
   public final String toString() {
      return "LanguagesFragmentArgs(watchId=" + this.watchId + ")";
   }

   @Override
   public final int hashCode() {
      // Relies on watchId being non-null, which fromBundle guarantees; the public constructor does
      // not check it.
      return this.watchId.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LanguagesFragmentArgs)) {
         return false;
      } else {
         LanguagesFragmentArgs args = (LanguagesFragmentArgs)other;
         if (Checks.areEqual(this.watchId, args.watchId)) {
            return true;
         } else {
            return false;
         }
      }
   }
}
