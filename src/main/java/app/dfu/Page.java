/*
 * Immutable value for one page of an illustrated walkthrough, holding a title, a description and a
 * drawable id, with equality, hashing and toString over all three fields. It mirrors AnimatedPage
 * field for field; the only differences are that the id refers to a static image and that its
 * accessor is getImg.
 */
package app.dfu;

import hashing.HashCombiner;

import strings.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class Page {
   public final String title;
   public final String description;
   public final int image;

   public Page(int image, String title, String description) {
      this.title = title;
      this.description = description;
      this.image = image;
   }

   /** The image (drawable id); the screen reads it as page.img. */
   public final int getImg() {
      return this.image;
   }

   @Override
   public String toString() {
      return StringBuilderHelper.appendAndClose(new StringBuilder("Page(title=").append(this.title)
              .append(", description=").append(this.description).append(", image="), this.image, ")");
   }

   @Override
   public int hashCode() {
      int titleHash = this.title.hashCode() * 31;
      int combined = HashCombiner.combine(this.description, titleHash, 31);
      return Integer.hashCode(this.image) + combined;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Page)) {
         return false;
      } else {
         Page that = (Page)other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else {
            // Ids are compared with == and strings with Intrinsics.areEqual, so two null strings
            // also count as equal.
            return this.image == that.image;
         }
      }
   }
}
