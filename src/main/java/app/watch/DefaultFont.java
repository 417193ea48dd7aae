/*
 * Parcelable marker for the default font family; FontConfig treats it as the one family that needs
 * no download, and its parcel form is one int.
 */
package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import dl.b_2;

public final class DefaultFont extends FontLoaded {
   public static final DefaultFont instance = new DefaultFont();

   public static final Parcelable.Creator<DefaultFont> CREATOR = new androidx.activity.result.ParcelableCreator(27);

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
