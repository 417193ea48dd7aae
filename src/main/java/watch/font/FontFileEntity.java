/*
 * Immutable record of a font file for a watch, identified by serial number, product family, font
 * type, version and filename, plus a flag for whether it has been uploaded. The constructor passes
 * every string to b_2.m along with its name. equals, hashCode and toString all cover the same six
 * fields, so two entities are equal only when all six match.
 */
package watch.font;

import dl.b_2;

import hashing.HashCombiner;
public final class FontFileEntity {
   public final String watchSN;
   public final String productFamily;
   public final String fontType;
   public final String fontVersion;
   public final String filename;
   public final boolean isUploaded;

   /**
    * isUploaded comes before filename in the argument list, unlike the field order, so check
    * argument positions when calling.
    */
   public FontFileEntity(String watchSN, String productFamily, String fontType, String fontVersion, boolean isUploaded, String filename) {
      b_2.m(watchSN, "watchSN");
      b_2.m(productFamily, "productFamily");
      b_2.m(fontType, "fontType");
      b_2.m(fontVersion, "fontVersion");
      b_2.m(filename, "filename");
      this.watchSN = watchSN;
      this.productFamily = productFamily;
      this.fontType = fontType;
      this.fontVersion = fontVersion;
      this.filename = filename;
      this.isUploaded = isUploaded;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FontFileEntity)) {
         return false;
      } else {
         FontFileEntity entity = (FontFileEntity)other;
         if (!b_2.e(this.watchSN, entity.watchSN)) {
            return false;
         } else if (!b_2.e(this.productFamily, entity.productFamily)) {
            return false;
         } else if (!b_2.e(this.fontType, entity.fontType)) {
            return false;
         } else if (!b_2.e(this.fontVersion, entity.fontVersion)) {
            return false;
         } else if (!b_2.e(this.filename, entity.filename)) {
            return false;
         } else {
            return this.isUploaded == entity.isUploaded;
         }
      }
   }

   /**
    * Starts from watchSN's hash times 31 and folds in each later string with multiplier 31 through
    * HashCombiner.hashString. It then adds 1 when the file is uploaded, following the field order
    * that equals uses.
    */
   @Override
   public final int hashCode() {
      int hash = this.watchSN.hashCode() * 31;
      hash = HashCombiner.hashString(this.productFamily, hash, 31);
      hash = HashCombiner.hashString(this.fontType, hash, 31);
      hash = HashCombiner.hashString(this.fontVersion, hash, 31);
      hash = HashCombiner.hashString(this.filename, hash, 31);
      return hash + (this.isUploaded ? 1 : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FontFileEntity(watchSN=");
      builder.append(this.watchSN);
      builder.append(", productFamily=");
      builder.append(this.productFamily);
      builder.append(", fontType=");
      builder.append(this.fontType);
      builder.append(", fontVersion=");
      builder.append(this.fontVersion);
      builder.append(", filename=");
      builder.append(this.filename);
      builder.append(", isUploaded=");
      // The flag and the closing ")" are handed to HashCombiner.appendAndClose, and its result is
      // the returned text.
      return HashCombiner.appendAndClose(builder, this.isUploaded, ")");
   }
}
