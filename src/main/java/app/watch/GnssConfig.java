/*
 * Carries a GNSS mode, an array of per-system values and a flags word, and writes them to a
 * Parcel.
 */
package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import checks.NullChecks;

public final class GnssConfig implements Parcelable {
   public static final Parcelable.Creator<GnssConfig> CREATOR = new androidx.activity.result.ParcelableCreator(23);
   /**
    * Mode 0, six zero entries and flags 0; every use of DEFAULT shares this one array instance.
    */
   public static final GnssConfig DEFAULT = new GnssConfig(0, new Integer[]{0, 0, 0, 0, 0, 0}, 0);
   public final int mode;
   public final Integer[] gnss;
   public final int flags;

   public GnssConfig(int mode, Integer[] gnss, int flags) {
      NullChecks.checkParameter(gnss, "gnss");
      this.mode = mode;
      this.gnss = gnss;
      this.flags = flags;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int parcelFlags) {
      NullChecks.checkParameter(out, "out");
      out.writeInt(this.mode);
      Integer[] values = this.gnss;
      int length = values.length;
      // The length goes before the elements so a reader knows how many ints follow. Each element
      // is unboxed, so a null entry throws.
      out.writeInt(length);

      for(int index = 0; index != length; ++index) {
         out.writeInt((int)values[index]);
      }

      out.writeInt(this.flags);
   }
}
