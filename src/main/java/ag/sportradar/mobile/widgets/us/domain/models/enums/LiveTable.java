/*
 * Groups two integer-coded enums for live league tables inside a holder class whose only instance
 * is INSTANCE.
 */
package ag.sportradar.mobile.widgets.us.domain.models.enums;

public final class LiveTable {
   public static final LiveTable INSTANCE = new LiveTable();

   private LiveTable() {
   }

   /**
    * Ids are not consecutive, since 9 follows 2, so map an id back by comparing getId rather than
    * by ordinal.
    */
   public static enum LeagueTypeId {
      Division(1),
      Conference(2),
      DivisionWithoutConference(9);

      private final int id;

      private LeagueTypeId(int id) {
         this.id = id;
      }

      public final int getId() {
         return this.id;
      }
   }

   /**
    * Indices step by two, from 2 up to 10.
    */
   public static enum TableHeaders {
      Total(2),
      Home(4),
      Away(6),
      Complete(8),
      Short(10);

      private final int indx;

      private TableHeaders(int indx) {
         this.indx = indx;
      }

      public final int getIndx() {
         return this.indx;
      }
   }
}
