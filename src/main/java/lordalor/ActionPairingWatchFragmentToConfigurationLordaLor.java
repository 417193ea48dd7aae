/*
 * Describes the navigation from the watch pairing screen to the configuration screen and carries a
 * watch id and an origin id as arguments. a() packs both into a Bundle under "watchId" and
 * "originId", and b() returns the fixed action resource id captured at construction. equals,
 * hashCode and toString treat the two arguments as the value, so instances with the same pair
 * compare equal.
 */
package lordalor;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

import kotlin.jvm.internal.Intrinsics;


public final class ActionPairingWatchFragmentToConfigurationLordaLor implements f4.d0_2 {
   public final String watchId;
   public final int originId;
   public final int actionId;

   /**
    * watchId must be non-null; Intrinsics throws at construction otherwise.
    */
   public ActionPairingWatchFragmentToConfigurationLordaLor(String watchId, int originId) {
      Intrinsics.checkNotNullParameter(watchId, "watchId");
      this.watchId = watchId;
      this.originId = originId;
      this.actionId = R.id.action_pairingWatchFragment_to_configurationLordaLor;
   }

   @Override
   public final Bundle a() {
      Bundle bundle = new Bundle();
      bundle.putString("watchId", this.watchId);
      bundle.putInt("originId", this.originId);
      return bundle;
   }

   @Override
   public final int b() {
      return this.actionId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionPairingWatchFragmentToConfigurationLordaLor)) {
         return false;
      } else {
         ActionPairingWatchFragmentToConfigurationLordaLor action = (ActionPairingWatchFragmentToConfigurationLordaLor)other;
         if (!Intrinsics.areEqual(this.watchId, action.watchId)) {
            return false;
         } else {
            return this.originId == action.originId;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computed as 31 × the watchId hash + the originId hash, over the same two fields that
      // equals compares. For example, watchId "A" (hash 65) with originId 2 gives 65 × 31 + 2 =
      // 2017.
      return Integer.hashCode(this.originId) + this.watchId.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ActionPairingWatchFragmentToConfigurationLordaLor(watchId=");
      builder.append(this.watchId);
      builder.append(", originId=");
      builder.append(this.originId);
      builder.append(')');
      return builder.toString();
   }
}
