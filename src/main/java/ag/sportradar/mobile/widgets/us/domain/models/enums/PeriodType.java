/*
 * Four period kinds, each with a two-letter lower-case abbreviation read through getAbbr.
 */
package ag.sportradar.mobile.widgets.us.domain.models.enums;

public enum PeriodType {
   Overtime("ot"),
   FullTime("ft"),
   AfterPenalties("ap"),
   HalfTime("ht");

   private final String abbr;

   private PeriodType(String abbr) {
      this.abbr = abbr;
   }

   public final String getAbbr() {
      return this.abbr;
   }
}
