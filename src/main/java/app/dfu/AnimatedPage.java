/*
 * Immutable value holder for one page of an animated walkthrough: a title, a description and an
 * animation resource id, with equality, hashing and a readable toString over all three fields.
 * Equality compares title and description with Intrinsics.areEqual and the id with ==, so two
 * pages built from the same three values can stand in for each other as map keys or list entries.
 */
package app.dfu;

import hashing.HashCombiner;

import strings.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedPage {
   public final String title;
   public final String description;
   public final int animRes;

   public AnimatedPage(int animRes, String title, String description) {
      this.title = title;
      this.description = description;
      this.animRes = animRes;
   }

   /** The animation (raw resource id); the screen reads it as page.animation. */
   public final int getAnimation() {
      return this.animRes;
   }

   @Override
   public String toString() {
      return StringBuilderHelper.appendAndClose(new StringBuilder("AnimatedPage(title=").append(this.title)
              .append(", description=").append(this.description).append(", animRes="), this.animRes, ")");
   }

   @Override
   public int hashCode() {
      // Folds in the same three fields that equals compares, in the order title, description, id,
      // so equal pages always get equal hashes.
      int titleHash = this.title.hashCode() * 31;
      int combined = HashCombiner.combine(this.description, titleHash, 31);
      return Integer.hashCode(this.animRes) + combined;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnimatedPage)) {
         return false;
      } else {
         AnimatedPage that = (AnimatedPage)other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else {
            return this.animRes == that.animRes;
         }
      }
   }
}
