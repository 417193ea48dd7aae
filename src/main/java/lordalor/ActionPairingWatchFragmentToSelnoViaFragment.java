/*
 * Describes the navigation from the pairing screen to the selnoVia screen with three arguments:
 * originId, a selnoVia flag and an optional watchType. a() writes all three into a Bundle and b()
 * returns the fixed action resource id. equals compares the three fields in turn, and hashCode
 * folds them in the same order, which keeps the two consistent.
 */
package lordalor;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;


/**
 * The constructor always sets selnoVia to false and watchType to null, so every instance differs
 * only in originId.
 */
public final class ActionPairingWatchFragmentToSelnoViaFragment implements f4.d0_2 {
   public final int originId;
   public final boolean selnoVia;
   public final String watchType;

   public ActionPairingWatchFragmentToSelnoViaFragment(int originId) {
      this.originId = originId;
      this.selnoVia = false;
      this.watchType = null;
   }

   @Override
   public final Bundle a() {
      Bundle bundle = new Bundle();
      bundle.putInt("originId", this.originId);
      // Written even though it is false, so the Bundle always holds all three keys.
      bundle.putBoolean("selnoVia", this.selnoVia);
      // putString accepts null, so watchType is stored as a null entry rather than left out.
      bundle.putString("watchType", this.watchType);
      return bundle;
   }

   @Override
   public final int b() {
      return R.id.action_pairingWatchFragment_to_selnoViaFragment;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionPairingWatchFragmentToSelnoViaFragment)) {
         return false;
      } else {
         ActionPairingWatchFragmentToSelnoViaFragment action = (ActionPairingWatchFragmentToSelnoViaFragment)other;
         if (this.originId != action.originId) {
            return false;
         } else if (this.selnoVia != action.selnoVia) {
            return false;
         } else {
            // Intrinsics.areEqual treats two nulls as equal, and null is the only watchType the
            // constructor produces.
            return Intrinsics.areEqual(this.watchType, action.watchType);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses a 31-multiplier scheme: originId first, then the flag as 1 or 0, then the watchType
      // hash or 0 for null. With originId 5 and the constructor's defaults, this gives (5 × 31 +
      // 0) × 31 + 0 = 4805.
      int hash = Integer.hashCode(this.originId);
      int readyFlag = this.selnoVia ? 1 : 0;
      int readyHash = readyFlag;
      if (readyFlag != 0) {
         readyHash = 1;
      }

      hash = hash * 31 + readyHash;
      String watchType = this.watchType;
      int typeHash;
      if (watchType == null) {
         typeHash = 0;
      } else {
         typeHash = watchType.hashCode();
      }

      return hash * 31 + typeHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ActionPairingWatchFragmentToSelnoViaFragment(originId=");
      builder.append(this.originId);
      builder.append(", selnoVia=");
      builder.append(this.selnoVia);
      builder.append(", watchType=");
      return HashCombiner.append(builder, this.watchType, ")");
   }
}
