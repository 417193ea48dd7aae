/*
 * Resolves a category string to an AncsCategory by testing each constant, in values() order,
 * against it through s_2.q0, so the first constant that passes wins.
 */
package app.watch;

import com.fenbetia.chronosnba.domain.model.AncsCategory;

public final class AncsCategoryLookup {
   // Returns the first category whose names contain the given one, or UNKNOWN.
   public static final AncsCategory fromCategory(String category) {
      AncsCategory found = null;
      AncsCategory[] categories = AncsCategory.values();
      int count = categories.length;

      for(int index = 0; index < count; ++index) {
         AncsCategory candidate = categories[index];
         if(app.collections.s_2.q0(candidate.getCategory(), category)) {
            found = candidate;
            break;
         }
      }

      // A miss yields UNKNOWN rather than null, so callers never need a null check.
      if(found == null) {
         found = AncsCategory.UNKNOWN;
      }

      return found;
   }
}
