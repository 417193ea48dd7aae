/*
 * Pairs a font-family marker with a variant number and a font type string, and derives whether
 * that font needs downloading. Three preset configurations are built in the static block from
 * LanguageFont values. Instances are Parcelable and compared by value, and toString names the
 * family by checking which shared marker instance is held.
 */
package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenbetia.chronosnba.domain.model.settings.LanguageFont;

import hashing.HashCombiner;
import dl.b_2;

public final class FontConfig implements Parcelable {
   public final FontLoaded fontLoaded;
   public final int variant;
   public final String fontType;
   public final boolean requiresDownload;

   public FontConfig(FontLoaded fontLoaded, int variant, String fontType) {
      b_2.m(fontLoaded, "fontLoaded");
      b_2.m(fontType, "fontType");
      this.fontLoaded = fontLoaded;
      this.variant = variant;
      this.fontType = fontType;
      // Any marker other than DefaultFont, so Chinese or Japanese here, needs a download.
      this.requiresDownload = !(fontLoaded instanceof DefaultFont);
   }

   public static final Parcelable.Creator<FontConfig> CREATOR = new androidx.activity.result.ParcelableCreator(29);
   public static final FontConfig FANG_ZHENG;
   public static final FontConfig FANG_ZHENG_CHINESE;
   public static final FontConfig IWATA;

   static {
      // FANG_ZHENG's family follows the language flags of LanguageFont.FANG_ZHENG, checking
      // Chinese before Japanese and falling back to the default marker; FANG_ZHENG_CHINESE forces
      // the Chinese marker with the same font type.
      LanguageFont font = LanguageFont.FANG_ZHENG;
      FontLoaded fontLoaded = font.isChineseLanguageFont()
            ? ChineseFont.instance
            : font.isJapaneseLanguageFont() ? JapaneseFont.instance : DefaultFont.instance;

      FANG_ZHENG = new FontConfig(fontLoaded, 0, font.getFontType());
      FANG_ZHENG_CHINESE = new FontConfig(ChineseFont.instance, 0, font.getFontType());
      IWATA = new FontConfig(JapaneseFont.instance, 0, LanguageFont.IWATA.getFontType());
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof FontConfig)) {
         return false;
      }
      FontConfig config = (FontConfig) o;
      if (!b_2.e(this.fontLoaded, config.fontLoaded)) {
         return false;
      }
      if (variant != config.variant) {
         return false;
      }
      if (!b_2.e(fontType, config.fontType)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int i = this.fontLoaded.hashCode() * 31;
      int combined = HashCombiner.combine(variant, i, 31);
      return fontType.hashCode() + combined;
   }

   @Override
   public final String toString() {
      ChineseFont chinese = ChineseFont.instance;
      FontLoaded loaded = this.fontLoaded;
      String language;
      if (b_2.e(loaded, chinese)) {
         language = "Chinese";
      } else if (b_2.e(loaded, DefaultFont.instance)) {
         language = "Default";
      } else {
         // A FontLoaded that is none of the three shared instances ends in
         // NoWhenBranchMatchedException, so a new subclass needs a branch here. For example
         // fontType abc, variant 2 and the Chinese instance give abc-2 (Chinese).
         if (!b_2.e(loaded, JapaneseFont.instance)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }
         language = "Japanese";
      }
      return fontType + "-" + variant + " (" + language + ")";
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      b_2.m(out, "out");
      // requiresDownload is not written because the constructor derives it from fontLoaded; the
      // order fontLoaded, variant, fontType must match the reading side.
      out.writeParcelable(fontLoaded, flags);
      out.writeInt(variant);
      out.writeString(fontType);
   }
}
