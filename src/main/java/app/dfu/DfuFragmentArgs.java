/*
 * Typed navigation arguments for the firmware update screen, parsed from a Bundle by fromBundle
 * and compared by value over all four fields. fromBundle validates in a fixed order: watchId must
 * be present and non-null, and isMandatory must be present, while fromPairing and numberDfu fall
 * back to defaults when absent. Each missing required key ends in an IllegalArgumentException that
 * names that key.
 */
package app.dfu;

import android.os.Bundle;

import activitydetail.FragmentHelpers;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;


public final class DfuFragmentArgs implements NavArgs {
   public final String watchId;
   public final boolean isMandatory;
   public final boolean fromPairing;
   public final int numberDfu;

   public DfuFragmentArgs(String watchId, boolean isMandatory, boolean fromPairing, int numberDfu) {
      this.watchId = watchId;
      this.isMandatory = isMandatory;
      this.fromPairing = fromPairing;
      this.numberDfu = numberDfu;
   }

   public static final DfuFragmentArgs fromBundle(Bundle bundle) {
      if (!FragmentHelpers.hasArgument(bundle, "bundle", DfuFragmentArgs.class, "watchId")) {
         throw new IllegalArgumentException("Required argument \"watchId\" is missing and does not have an android:defaultValue");
      } else {
         String watchId = bundle.getString("watchId");
         if (watchId == null) {
            throw new IllegalArgumentException("Argument \"watchId\" is marked as non-null but was passed a null value.");
         } else if (!bundle.containsKey("isMandatory")) {
            throw new IllegalArgumentException("Required argument \"isMandatory\" is missing and does not have an android:defaultValue");
         } else {
            boolean isMandatory = bundle.getBoolean("isMandatory");
            boolean fromPairing;
            // fromPairing defaults to false when the key is absent.
            if (bundle.containsKey("fromPairing")) {
               fromPairing = bundle.getBoolean("fromPairing");
            } else {
               fromPairing = false;
            }

            int numberDfu;
            // numberDfu defaults to 1, not 0, when absent; a bundle holding numberDfu=3 yields 3.
            if (bundle.containsKey("numberDfu")) {
               numberDfu = bundle.getInt("numberDfu");
            } else {
               numberDfu = 1;
            }

            return new DfuFragmentArgs(watchId, isMandatory, fromPairing, numberDfu);
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DfuFragmentArgs)) {
         return false;
      } else {
         DfuFragmentArgs that = (DfuFragmentArgs)other;
         if (!Intrinsics.areEqual(this.watchId, that.watchId)) {
            return false;
         } else if (this.isMandatory != that.isMandatory) {
            return false;
         } else if (this.fromPairing != that.fromPairing) {
            return false;
         } else {
            return this.numberDfu == that.numberDfu;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is ((watchIdHash*31 + mandatory)*31 + pairing)*31 + numberDfu, with each boolean
      // counted as 1 or 0; for isMandatory=true, fromPairing=false and numberDfu=1 this gives
      // (watchIdHash*31+1)*961+1.
      int result = this.watchId.hashCode() * 31;
      result = (result + (this.isMandatory ? 1 : 0)) * 31;
      result = (result + (this.fromPairing ? 1 : 0)) * 31;
      return Integer.hashCode(this.numberDfu) + result;
   }

   @Override
   public final String toString() {
      return "DfuFragmentArgs(watchId=" + this.watchId + ", isMandatory=" + this.isMandatory + ", fromPairing=" + this.fromPairing + ", numberDfu=" + this.numberDfu + ")";
   }
}
