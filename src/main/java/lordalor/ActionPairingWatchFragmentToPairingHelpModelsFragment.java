/*
 * Describes the navigation from the pairing screen to the pairing help models screen, carrying
 * only an origin id. a() puts that id into a Bundle under "originId" and b() returns a constant
 * action resource id. Equality, hashing and the text form therefore depend on originId alone.
 */
package lordalor;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

import strings.StringBuilderHelper;


public final class ActionPairingWatchFragmentToPairingHelpModelsFragment implements f4.d0_2 {
   public final int originId;

   public ActionPairingWatchFragmentToPairingHelpModelsFragment(int originId) {
      this.originId = originId;
   }

   /**
    * A new Bundle is built on every call, so changes a caller makes to one do not affect later
    * calls.
    */
   @Override
   public final Bundle a() {
      Bundle bundle = new Bundle();
      bundle.putInt("originId", this.originId);
      return bundle;
   }

   @Override
   public final int b() {
      return R.id.action_pairingWatchFragment_to_pairingHelpModelsFragment;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionPairingWatchFragmentToPairingHelpModelsFragment)) {
         return false;
      } else {
         ActionPairingWatchFragmentToPairingHelpModelsFragment action = (ActionPairingWatchFragmentToPairingHelpModelsFragment)other;
         return this.originId == action.originId;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.originId);
   }

   @Override
   public final String toString() {
      return StringBuilderHelper.append(new StringBuilder("ActionPairingWatchFragmentToPairingHelpModelsFragment(originId="), this.originId, ")");
   }
}
