/*
 * Typed navigation arguments for the alarm screen. fromBundle reads two required, non-null
 * strings, watchId and alarmId, from a Bundle. It rejects a missing key or a null value with
 * IllegalArgumentException. Equality, hash and text form all cover both fields.
 */
package alarm;

import android.os.Bundle;

import helpers.ArgsHelpers;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import androidx.navigation.NavArgs;
public final class AlarmFragmentArgs implements NavArgs {
   public final String alarmId;
   public final String watchId;

   public AlarmFragmentArgs(String watchId, String alarmId) {
      this.watchId = watchId;
      this.alarmId = alarmId;
   }

   public static final AlarmFragmentArgs fromBundle(Bundle bundle) {
      // Presence and nullness are checked separately: a Bundle that maps watchId to null passes
      // this key check and then fails the null check below.
      if (!ArgsHelpers.prepareAndContainsKey(bundle, "bundle", AlarmFragmentArgs.class, "watchId")) {
         throw new IllegalArgumentException("Required argument \"watchId\" is missing and does not have an android:defaultValue");
      }
      String watchId = bundle.getString("watchId");
      if (watchId == null) {
         throw new IllegalArgumentException("Argument \"watchId\" is marked as non-null but was passed a null value.");
      }
      if (!bundle.containsKey("alarmId")) {
         throw new IllegalArgumentException("Required argument \"alarmId\" is missing and does not have an android:defaultValue");
      }
      String alarmId = bundle.getString("alarmId");
      if (alarmId == null) {
         throw new IllegalArgumentException("Argument \"alarmId\" is marked as non-null but was passed a null value.");
      }
      return new AlarmFragmentArgs(watchId, alarmId);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AlarmFragmentArgs)) {
         return false;
      } else {
         AlarmFragmentArgs that = (AlarmFragmentArgs)other;
         if (!Intrinsics.areEqual(this.watchId, that.watchId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.alarmId, that.alarmId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is watchId.hashCode() * 31 + alarmId.hashCode(), covering the same two fields
      // that equals compares. Both must be non-null: fromBundle guarantees this, but anyone
      // calling the constructor directly must ensure it themselves.
      return this.alarmId.hashCode() + this.watchId.hashCode() * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AlarmFragmentArgs(watchId=");
      builder.append(this.watchId);
      builder.append(", alarmId=");
      return HashCombiner.appendAndBuild(builder, this.alarmId, ")");
   }
}
