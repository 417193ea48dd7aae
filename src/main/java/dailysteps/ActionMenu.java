/*
 * Describes a menu state with two entries, each pairing a label with a click action. The icons are
 * fixed to a rename drawable for the first entry and a trash drawable for the second, whatever the
 * caller passes. equals, hashCode and toString all cover the same six fields, so two menus are
 * equal only when their labels, icons and actions all match.
 */
package dailysteps;

import com.tissotwatches.smartwatch.solar.R;

import hashing.HashCombiner;
public final class ActionMenu extends MenuState {
   public final kotlin.jvm.functions.Function0 firstAction;
   public final int firstIcon;
   public final String firstText;
   public final kotlin.jvm.functions.Function0 secondAction;
   public final int secondIcon;
   public final String secondText;

   /**
    * Only the two labels are passed to the check; the actions are stored as given.
    */
   public ActionMenu(String text1, FragmentClickAction action1, String text2, FragmentClickAction action2) {
      super();
      dl.b_2.m(text1, "text1");
      dl.b_2.m(text2, "text2");
      this.firstText = text1;
      this.firstIcon = R.drawable.ic_rename;
      this.firstAction = action1;
      this.secondText = text2;
      this.secondIcon = R.drawable.ic_trash;
      this.secondAction = action2;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionMenu)) {
         return false;
      } else {
         ActionMenu menu = (ActionMenu)other;
         if (!dl.b_2.e(this.firstText, menu.firstText)) {
            return false;
         } else if (this.firstIcon != menu.firstIcon) {
            return false;
         } else if (!dl.b_2.e(this.firstAction, menu.firstAction)) {
            return false;
         } else if (!dl.b_2.e(this.secondText, menu.secondText)) {
            return false;
         } else if (this.secondIcon != menu.secondIcon) {
            return false;
         } else {
            return dl.b_2.e(this.secondAction, menu.secondAction);
         }
      }
   }

   /**
    * Folds the six fields with multiplier 31, in the same order that equals checks them. It calls
    * hashCode on firstText and on both actions directly, so all three must be non-null.
    */
   @Override
   public final int hashCode() {
      return HashCombiner.hashInt(this.secondIcon, HashCombiner.hashString(this.secondText, (HashCombiner.hashInt(this.firstIcon, this.firstText.hashCode() * 31, 31) + this.firstAction.hashCode()) * 31, 31), 31) + this.secondAction.hashCode();
   }

   /**
    * The text starts with Menu( rather than with the class name.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Menu(text1=");
      builder.append(this.firstText);
      builder.append(", icon1=");
      builder.append(this.firstIcon);
      builder.append(", action1=");
      builder.append(this.firstAction);
      builder.append(", text2=");
      builder.append(this.secondText);
      builder.append(", icon2=");
      builder.append(this.secondIcon);
      builder.append(", action2=");
      builder.append(this.secondAction);
      builder.append(")");
      return builder.toString();
   }
}
