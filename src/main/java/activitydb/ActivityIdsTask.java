/*
 * Runs one batch write against the dao's database when called, and kind chooses the work. Kinds 0
 * to 3 hand the list to insert adapters, and 4 and 5 hand it to delete and update adapters. Kinds
 * 6, 7, 8 and any other value run an UPDATE or DELETE whose IN list is built from the list's
 * UUIDs. Each branch opens a transaction, marks it successful only after the write returns, and
 * ends it in a finally block. A throwing write therefore leaves nothing committed, and the
 * exception reaches the caller. Every branch returns Unit.INSTANCE.
 */
package activitydb;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;


import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.compose.lambdas.ComposeHelpers;
import app.compose.text.FlowUtils;

import url.parts.UuidConverter;
import androidx.room.util.StringUtil;

public final class ActivityIdsTask implements Callable {

  /**
   * For kinds 0 to 5 the list is passed unchanged to the adapter. From kind 6 on, each element is
   * cast to UUID, so any other element type throws ClassCastException in the binding loop.
   */
  public final List ids;

  public final ActivityDaoImpl dao;

  /**
   * Chooses the branch in execute. Values 0 to 8 have their own cases, and any other value deletes
   * SpeedPoints rows.
   */
  public final int kind;

  public ActivityIdsTask(ActivityDaoImpl dao, List ids, int kind) {
    super();
    this.kind = kind;
    this.dao = dao;
    this.ids = ids;
  }

  @Override
  public final Object call() {
    // Every case here calls execute, which switches on kind again to pick the work, so the result
    // is Unit.INSTANCE for any kind.
    switch (this.kind) {
      case 0: {
        return this.execute();
      }
      case 1: {
        return this.execute();
      }
      case 2: {
        return this.execute();
      }
      case 3: {
        return this.execute();
      }
      case 4: {
        return this.execute();
      }
      case 5: {
        return this.execute();
      }
      case 6: {
        return this.execute();
      }
      case 7: {
        return this.execute();
      }
      case 8: {
        return this.execute();
      }
      default: {
        return this.execute();
      }
    }
  }

  public final Unit execute() {
    Unit unit;
    unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0: {
        // Because the transaction starts before insertAll, all rows of the list commit together or
        // not at all.
        this.dao.database.beginTransaction();
        try {
          this.dao.insertAdapter.insertAll(this.ids);
          this.dao.database.setTransactionSuccessful();
        }
        finally {
          this.dao.database.endTransaction();
        }
        return unit;
      }
      case 1: {
        this.dao.database.beginTransaction();
        try {
          this.dao.wayPointInsertAdapter.insertAll(this.ids);
          this.dao.database.setTransactionSuccessful();
        }
        finally {
          this.dao.database.endTransaction();
        }
        return unit;
      }
      case 2: {
        this.dao.database.beginTransaction();
        try {
          this.dao.hrmInsertAdapter.insertAll(this.ids);
          this.dao.database.setTransactionSuccessful();
        }
        finally {
          this.dao.database.endTransaction();
        }
        return unit;
      }
      case 3: {
        this.dao.database.beginTransaction();
        try {
          this.dao.speedInsertAdapter.insertAll(this.ids);
          this.dao.database.setTransactionSuccessful();
        }
        finally {
          this.dao.database.endTransaction();
        }
        return unit;
      }
      case 4: {
        this.dao.database.beginTransaction();
        try {
          // Kinds 4 and 5 use handleMultiple of the delete and update adapters, which binds and
          // runs the adapter's statement once per entity inside this one transaction.
          this.dao.deleteAdapter.handleMultiple(this.ids);
          this.dao.database.setTransactionSuccessful();
        }
        finally {
          this.dao.database.endTransaction();
        }
        return unit;
      }
      case 5: {
        this.dao.database.beginTransaction();
        try {
          this.dao.updateAdapter.handleMultiple(this.ids);
          this.dao.database.setTransactionSuccessful();
        }
        finally {
          this.dao.database.endTransaction();
        }
        return unit;
      }
      case 6: {
        List list = this.ids;
        // Clears all three restored flags of the listed activities in one statement. With three
        // ids, the SQL ends in "WHERE id IN (?,?,?)".
        StringBuilder builder = ComposeHelpers.newBuilder("UPDATE Activity SET isWayPointsRestored = 0, isHrmRestored = 0, isSpeedRestored = 0 WHERE id IN (");
        // Adds one placeholder per id, so the placeholder count always equals the number of values
        // bound below.
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        SupportSQLiteStatement statement = this.dao.database.compileStatement(sql);
        // SQLite parameter indexes start at 1, so the first UUID goes to index 1 and the last to
        // list.size().
        int index = 1;
        // Each id is bound as the text from UuidConverter.uuidToString, so a row matches only if
        // its stored id holds that same text.
        for (UUID uuid : (List<UUID>) list) {
          statement.bindString(index, UuidConverter.uuidToString(uuid));
          index++;
        }
        // The statement is compiled and bound before the transaction begins; only its execution
        // runs inside it.
        this.dao.database.beginTransaction();
        try {
          statement.executeUpdateDelete();
          this.dao.database.setTransactionSuccessful();
        } finally {
          this.dao.database.endTransaction();
          // The statement is handed to FlowUtils.closeFinally after endTransaction in the same
          // finally block, whether the update succeeded or threw.
          FlowUtils.closeFinally(statement, null);
        }
        return unit;
      }
      case 7: {
        List list2 = this.ids;
        // Removes every WayPoints row that belongs to the listed activities, using the same
        // placeholder and binding steps as kind 6.
        StringBuilder builder2 = ComposeHelpers.newBuilder("DELETE FROM WayPoints WHERE activityId IN (");
        StringUtil.appendPlaceholders(builder2, list2.size());
        String sql2 = builder2.append(")").toString();
        SupportSQLiteStatement statement2 = this.dao.database.compileStatement(sql2);
        int index = 1;
        for (UUID uuid : (List<UUID>) list2) {
          statement2.bindString(index, UuidConverter.uuidToString(uuid));
          index++;
        }
        this.dao.database.beginTransaction();
        try {
          statement2.executeUpdateDelete();
          this.dao.database.setTransactionSuccessful();
        } finally {
          this.dao.database.endTransaction();
          FlowUtils.closeFinally(statement2, null);
        }
        return unit;
      }
      case 8: {
        List list3 = this.ids;
        // Same pattern as kind 7, applied to HrmPoints.
        StringBuilder builder3 = ComposeHelpers.newBuilder("DELETE FROM HrmPoints WHERE activityId IN (");
        StringUtil.appendPlaceholders(builder3, list3.size());
        String sql3 = builder3.append(")").toString();
        SupportSQLiteStatement statement3 = this.dao.database.compileStatement(sql3);
        int index = 1;
        for (UUID uuid : (List<UUID>) list3) {
          statement3.bindString(index, UuidConverter.uuidToString(uuid));
          index++;
        }
        this.dao.database.beginTransaction();
        try {
          statement3.executeUpdateDelete();
          this.dao.database.setTransactionSuccessful();
        } finally {
          this.dao.database.endTransaction();
          FlowUtils.closeFinally(statement3, null);
        }
        return unit;
      }
      default: {
        List list4 = this.ids;
        // Reached for any kind outside 0 to 8; deletes the SpeedPoints rows of the listed
        // activities.
        StringBuilder builder4 = ComposeHelpers.newBuilder("DELETE FROM SpeedPoints WHERE activityId IN (");
        StringUtil.appendPlaceholders(builder4, list4.size());
        String sql4 = builder4.append(")").toString();
        SupportSQLiteStatement statement4 = this.dao.database.compileStatement(sql4);
        int index = 1;
        for (UUID uuid : (List<UUID>) list4) {
          statement4.bindString(index, UuidConverter.uuidToString(uuid));
          index++;
        }
        this.dao.database.beginTransaction();
        try {
          statement4.executeUpdateDelete();
          this.dao.database.setTransactionSuccessful();
        } finally {
          this.dao.database.endTransaction();
          FlowUtils.closeFinally(statement4, null);
        }
        return unit;
      }
    }
  }
}
