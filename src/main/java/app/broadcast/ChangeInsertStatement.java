/*
 * Builds the SQL text and binds the values for Room inserts into either the Change or the
 * Broadcast table, chosen by the kind given to the constructor. m supplies the statement text and
 * y fills its placeholders from one entity, so the bindings in y must match, position by position,
 * the column list that m returns for the same kind. Both statements use INSERT OR REPLACE, so a
 * row that clashes with an existing key replaces that row instead of failing.
 */
package app.broadcast;

import activitydetail.FragmentHelpers;

import app.changes.BroadcastEntity;
import app.changes.ChangeEntity;

import androidx.room.RoomDatabase;
import app.dispatch.m_2;

import androidx.sqlite.db.SupportSQLiteStatement;

import url.parts.UuidConverter;

public final class ChangeInsertStatement extends m_2 {
   // 0 inserts into Change, any other value into Broadcast
   public final int kind;
   /**
    * Holds the converter used to write a change's id; only the Change branch of y reads it.
    */
   public final BroadcastDao dao;

   public ChangeInsertStatement(BroadcastDao dao, RoomDatabase database, int kind) {
      super(database, 1);
      this.kind = kind;
      this.dao = dao;
   }

   @Override
   public final String m() {
      switch (this.kind) {
         case 0:
            return "INSERT OR REPLACE INTO `Change` (`id`,`sourceType`,`sourceWatchSN`,`changeOperation`,`dataStructureName`,`scope`,`dataID`) VALUES (?,?,?,?,?,?,?)";
         default:
            return "INSERT OR REPLACE INTO `Broadcast` (`id`,`changeId`,`destinationWatchSN`,`broadcastStatus`) VALUES (?,?,?,?)";
      }
   }

   /**
    * Placeholders are 1-based. Kind 0 expects a ChangeEntity and any other kind a BroadcastEntity,
    * and an item of the wrong type fails the cast.
    */
   @Override
   public final void y(SupportSQLiteStatement statement, Object item) {
      switch (this.kind) {
         case 0: {
            ChangeEntity change = (ChangeEntity) item;
            FragmentHelpers.writeUuidTo(this.dao.converter, change.id, statement, 1);
            // Each nullable text column binds SQL NULL when its field is null and otherwise binds
            // the string.
            if (change.sourceType == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, change.sourceType);
            }

            if (change.sourceWatchSN == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, change.sourceWatchSN);
            }

            if (change.changeOperation == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, change.changeOperation);
            }

            if (change.dataStructureName == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, change.dataStructureName);
            }

            if (change.scope == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, change.scope);
            }

            if (change.dataID == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, change.dataID);
            }

            return;
         }
         default: {
            BroadcastEntity broadcast = (BroadcastEntity) item;
            // A null id binds NULL; otherwise the Integer is bound as a long.
            if (broadcast.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, broadcast.id.intValue());
            }

            // changeId is bound as the text that UuidConverter.fromUuid returns for it.
            statement.bindString(2, UuidConverter.fromUuid(broadcast.changeId));
            if (broadcast.destinationWatchSN == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, broadcast.destinationWatchSN);
            }

            if (broadcast.broadcastStatus == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, broadcast.broadcastStatus);
            }

            return;
         }
      }
   }
}
