/*
 * Writes a single activity inside its own transaction when called. Kind 0 passes it to
 * dao.insertAdapter.insert, and any other kind to dao.clearAdapter.handle. The transaction is
 * marked successful only after the write returns, so an exception ends it uncommitted and
 * propagates out of call. Both branches of call run execute, which switches on kind again, and the
 * result is Unit.INSTANCE.
 */
package activitydb;

import java.util.concurrent.Callable;

import app.activity2.ActivityEntity;

import kotlin.Unit;

public final class ActivityWriteTask implements Callable {

  public final ActivityEntity activity;

  public final ActivityDaoImpl dao;

  public final int kind;

  public ActivityWriteTask(ActivityDaoImpl dao, ActivityEntity activity, int kind) {
    super();
    this.kind = kind;
    this.dao = dao;
    this.activity = activity;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0: {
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
        this.dao.database.beginTransaction();
        try {
          this.dao.insertAdapter.insert(this.activity);
          this.dao.database.setTransactionSuccessful();
        }
        finally {
          this.dao.database.endTransaction();
        }
        return unit;
      }
      default: {
        this.dao.database.beginTransaction();
        try {
          this.dao.clearAdapter.handle(this.activity);
          this.dao.database.setTransactionSuccessful();
        }
        finally {
          this.dao.database.endTransaction();
        }
        return unit;
      }
    }
  }

}
