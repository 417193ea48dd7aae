/*
 * Holds one font file record: a watch serial number, product family, font type, version, filename
 * and an upload flag. It exposes these through FontFileSource getters that map onto those fields.
 * isSameSourceAs matches records by product family, font type and serial number, and
 * isCompatibleWith also requires a different filename. resolveFontFile places the file under a
 * per-serial fonts folder, and writeToParcel flattens the six fields for Android parceling.
 */
package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import checks.NullChecks;
import hashing.HashCombiner;

public final class FontFile implements FontFileSource, Parcelable {
   public static final Parcelable.Creator<FontFile> CREATOR = new androidx.activity.result.ParcelableCreator(21);
   public final String watchSN;
   public final String productFamily;
   public final String fontType;
   public final String fontVersion;
   public final String filename;
   /**
    * The only mutable field. Because equals and hashCode both read it, flipping it changes both
    * results for the same object.
    */
   public boolean isUploaded;

   /**
    * All five strings must be non-null; checkParameter rejects a null before any field is set.
    */
   public FontFile(String watchSN, String productFamily, String fontType, String fontVersion, boolean isUploaded, String filename) {
      NullChecks.checkParameter(watchSN, "watchSN");
      NullChecks.checkParameter(productFamily, "productFamily");
      NullChecks.checkParameter(fontType, "fontType");
      NullChecks.checkParameter(fontVersion, "fontVersion");
      NullChecks.checkParameter(filename, "filename");
      this.watchSN = watchSN;
      this.productFamily = productFamily;
      this.fontType = fontType;
      this.fontVersion = fontVersion;
      this.filename = filename;
      this.isUploaded = isUploaded;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof FontFile)) {
            return false;
         }

         FontFile that = (FontFile)other;
         if(!NullChecks.areEqual(this.watchSN, that.watchSN)) {
            return false;
         }

         if(!NullChecks.areEqual(this.productFamily, that.productFamily)) {
            return false;
         }

         if(!NullChecks.areEqual(this.fontType, that.fontType)) {
            return false;
         }

         if(!NullChecks.areEqual(this.fontVersion, that.fontVersion)) {
            return false;
         }

         if(!NullChecks.areEqual(this.filename, that.filename)) {
            return false;
         }

         if(this.isUploaded != that.isUploaded) {
            return false;
         }
      }

      return true;
   }

   /**
    * The interface getters map onto fields as follows: display name is filename, font name is
    * productFamily, font path is fontVersion, font type is fontType and locale is watchSN. The
    * comparison methods below read other sources through this same mapping.
    */
   @Override
   public String getDisplayName() {
      return this.filename;
   }

   @Override
   public String getFontName() {
      return this.productFamily;
   }

   @Override
   public String getFontPath() {
      return this.fontVersion;
   }

   @Override
   public String getFontType() {
      return this.fontType;
   }

   @Override
   public String getLocale() {
      return this.watchSN;
   }

   @Override
   public int hashCode() {
      // Starts at 1 and drops to 0 when not uploaded, so the flag adds exactly its boolean value
      // to the folded string hashes.
      int uploadedHash = 1;
      // Folds watchSN, productFamily, fontType, fontVersion and filename in that order, with 31 as
      // the multiplier. watchSN is called directly because the constructor has already rejected
      // null.
      int result = HashCombiner.addHash(this.filename, HashCombiner.addHash(this.fontVersion, HashCombiner.addHash(this.fontType, HashCombiner.addHash(this.productFamily, this.watchSN.hashCode() * 31, 31), 31), 31), 31);
      if(!this.isUploaded) {
         uploadedHash = 0;
      }

      return result + uploadedHash;
   }

   @Override
   public final boolean isAvailable() {
      return this.isUploaded;
   }

   @Override
   public final boolean isCompatibleWith(FontFileSource other) {
      NullChecks.checkParameter(other, "other");
      boolean compatible;
      // Example: matching family, type and serial with filenames "a.ttf" and "b.ttf" gives true.
      // The same filename gives false, as does any difference in the source fields.
      if(this.isSameSourceAs(other) && !NullChecks.areEqual(this.filename, other.getDisplayName())) {
         compatible = true;
      } else {
         compatible = false;
      }

      return compatible;
   }

   @Override
   public boolean isSameSourceAs(FontFileSource other) {
      NullChecks.checkParameter(other, "other");
      boolean same;
      // fontVersion, filename and the upload flag are not compared, so two versions of one font
      // count as the same source.
      if(NullChecks.areEqual(this.productFamily, other.getFontName()) && NullChecks.areEqual(this.fontType, other.getFontType()) && NullChecks.areEqual(this.watchSN, other.getLocale())) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public File resolveFontFile(File directory) {
      StringBuilder path = new StringBuilder();
      // Example: directory /data/app, watchSN SN1 and filename f.bin give
      // /data/app/fonts/SN1/f.bin; the separator written here is always '/'.
      path.append(directory);
      path.append("/fonts/");
      path.append(this.watchSN);
      path.append('/');
      path.append(this.filename);
      return new File(path.toString());
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("FontFile(\n    watchSN ");
      builder.append(this.watchSN);
      builder.append("\n    productFamily ");
      builder.append(this.productFamily);
      builder.append("\n    fontType ");
      builder.append(this.fontType);
      builder.append("\n    fontVersion ");
      builder.append(this.fontVersion);
      builder.append("\n    filename ");
      builder.append(this.filename);
      builder.append("\n    isUploaded ");
      builder.append(this.isUploaded);
      builder.append("\n)");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel out, int parcelFlags) {
      NullChecks.checkParameter(out, "out");
      // The order written here, five strings and then the flag as 1 or 0, is the parcel layout any
      // reader must follow.
      out.writeString(this.watchSN);
      out.writeString(this.productFamily);
      out.writeString(this.fontType);
      out.writeString(this.fontVersion);
      out.writeString(this.filename);
      out.writeInt(this.isUploaded ? 1 : 0);
   }
}
