package app.broadcast;

import androidx.room.RoomDatabase;

import q.d;

/**
 * kind 0 needs two bound values in order, dataID and then dataStructureName. Any other kind needs
 * only the change id.
 */
public final class ChangeDeleteStatement extends d {
   // 0 deletes by data id and structure name, any other value by change id
   public final int kind;

   public ChangeDeleteStatement(RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   @Override
   public final String m() {
      switch (this.kind) {
         case 0:
            return "DELETE FROM Change WHERE dataID = ? AND dataStructureName = ?";
         default:
            return "DELETE FROM Change WHERE id = ?";
      }
   }
}
