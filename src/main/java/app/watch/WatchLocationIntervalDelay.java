/*
 * Pairs a DeviceSession with a location update interval in seconds and a fine-location flag, with
 * value equality, hashing and a readable form.
 */
package app.watch;

import checks.NullChecks;
import app.device.DeviceSession;
import hashing.HashCombiner;

public final class WatchLocationIntervalDelay {
   public final DeviceSession appWatch;
   public final int intervalInSec;
   public final boolean fineLocation;

   public WatchLocationIntervalDelay(DeviceSession appWatch, int intervalInSec) {
      NullChecks.checkParameter(appWatch, "appWatch");
      this.appWatch = appWatch;
      this.intervalInSec = intervalInSec;
      // The only constructor sets fineLocation to true, so every instance has it true and it never
      // separates two instances in equals.
      this.fineLocation = true;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof WatchLocationIntervalDelay)) {
            return false;
         }

         WatchLocationIntervalDelay that = (WatchLocationIntervalDelay)other;
         if(!NullChecks.areEqual(this.appWatch, that.appWatch)) {
            return false;
         }

         if(this.intervalInSec != that.intervalInSec) {
            return false;
         }

         if(this.fineLocation != that.fineLocation) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Folds the session hash and the interval with multiplier 31, then adds 1 for the flag.
      // appWatch is non-null here because the constructor rejects null.
      int result = HashCombiner.addIntHash(this.intervalInSec, this.appWatch.hashCode() * 31, 31);
      int fineHash = 1;
      if(!this.fineLocation) {
         fineHash = 0;
      }

      return result + fineHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("WatchLocationIntervalDelay(appWatch=");
      builder.append(this.appWatch);
      builder.append(", intervalInSec=");
      builder.append(this.intervalInSec);
      builder.append(", fineLocation=");
      return HashCombiner.appendEnd(builder, this.fineLocation, ")");
   }
}
