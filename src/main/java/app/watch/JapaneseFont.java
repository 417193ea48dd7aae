/*
 * Parcelable marker for the Japanese font family, reached through a shared instance; FontConfig
 * uses it for the IWATA preset, and its parcel form is one int.
 */
package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import dl.b_2;

public final class JapaneseFont extends FontLoaded {
   public static final JapaneseFont instance = new JapaneseFont();

   public static final Parcelable.Creator<JapaneseFont> CREATOR = new androidx.activity.result.ParcelableCreator(28);

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      b_2.m(out, "out");
      out.writeInt(1);
   }
}
