/*
 * Parcelable marker for the Chinese font family, reached through a shared instance; its parcel
 * form is one int and it declares no file descriptors.
 */
package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import dl.b_2;

public final class ChineseFont extends FontLoaded {
   public static final ChineseFont instance = new ChineseFont();

   public static final Parcelable.Creator<ChineseFont> CREATOR = new androidx.activity.result.ParcelableCreator(26);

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
