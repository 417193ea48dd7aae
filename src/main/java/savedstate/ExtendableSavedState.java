/*
 * Carries view saved state through a Parcel together with a map from String keys to Bundles.
 * writeToParcel writes the parent state, the entry count, the key array and then the Bundle array.
 * The Parcel constructor reads the count and both arrays back in that order, so the two methods
 * must change together.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.j3_2;

import androidx.collection.SimpleArrayMap;

import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
   public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new j3_2(12);
   public final SimpleArrayMap states;

   public ExtendableSavedState(Parcel source, ClassLoader loader) {
      super(source, loader);

      // The count sizes both arrays, and keys[i] is paired with bundles[i]. A count of 0 yields an
      // empty map.
      int count = source.readInt();
      String[] keys = new String[count];
      source.readStringArray(keys);
      Bundle[] bundles = new Bundle[count];
      source.readTypedArray(bundles, Bundle.CREATOR);
      this.states = new SimpleArrayMap(count);

      for(int index = 0; index < count; ++index) {
         this.states.put(keys[index], bundles[index]);
      }

   }

   public ExtendableSavedState(Parcelable superState) {
      super(superState);
      this.states = new SimpleArrayMap();
   }

   @Override
   public String toString() {
      String hash = Integer.toHexString(System.identityHashCode(this));
      SimpleArrayMap currentStates = this.states;
      return "ExtendableSavedState{" + hash + " states=" + currentStates + "}";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(this.superState, flags);
      SimpleArrayMap currentStates = this.states;
      int count = currentStates.size;
      dest.writeInt(count);
      String[] keys = new String[count];
      Bundle[] bundles = new Bundle[count];

      // Copying by index keeps each key at the same position as its Bundle, which is how the
      // reading constructor pairs them again.
      for(int index = 0; index < count; ++index) {
         keys[index] = (String)currentStates.keyAt(index);
         bundles[index] = (Bundle)currentStates.valueAt(index);
      }

      dest.writeStringArray(keys);
      dest.writeTypedArray(bundles, 0);
   }
}
