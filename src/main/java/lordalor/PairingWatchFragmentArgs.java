/*
 * Holds the navigation arguments of the pairing watch screen, which are a single required
 * originId. fromBundle rebuilds them from a Bundle and rejects one that lacks that key. Equality,
 * hashing and toString all use originId alone.
 */
package lordalor;

import android.os.Bundle;

import activitydetail.FragmentHelpers;

import strings.StringBuilderHelper;
import androidx.navigation.NavArgs;


public final class PairingWatchFragmentArgs implements NavArgs {
   public final int originId;

   public PairingWatchFragmentArgs(int originId) {
      this.originId = originId;
   }

   public static final PairingWatchFragmentArgs fromBundle(Bundle bundle) {
      // Bundle.getInt would return 0 for an absent key, so a missing originId is turned into an
      // IllegalArgumentException here instead of silently becoming 0.
      if (!FragmentHelpers.hasArgument(bundle, "bundle", PairingWatchFragmentArgs.class, "originId")) {
         throw new IllegalArgumentException("Required argument \"originId\" is missing and does not have an android:defaultValue");
      }

      int originId = bundle.getInt("originId");
      return new PairingWatchFragmentArgs(originId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PairingWatchFragmentArgs)) {
         return false;
      } else {
         PairingWatchFragmentArgs args = (PairingWatchFragmentArgs)other;
         return this.originId == args.originId;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.originId);
   }

   @Override
   public final String toString() {
      return StringBuilderHelper.append(new StringBuilder("PairingWatchFragmentArgs(originId="), this.originId, ")");
   }
}
