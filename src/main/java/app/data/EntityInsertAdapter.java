package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import app.chrono.entity.CountDownEntity;
import app.data.dao.CountDownDao;
import app.dispatch.m_2;
import app.sync.entity.CollectionUpdateEntity;
import app.sync.entity.DocumentDeletionsEntity;
import converters.DateTimeConverter;
import steps2.StepsChangeEntity;
import url.parts.UuidConverter;

/**
 * The insert statement of a Room DAO, picked by kind: 8 stores a countdown (CountDown, dao a
 * CountDownDao), 9 a pending collection update (CollectionUpdate), 10 a pending document deletion
 * (DocumentDeletions). A row with the same id is replaced. The columns are written the way the DAOs' update adapters write them: the id and
 * the collection name as text, the id lists as JSON arrays.
 */
public final class EntityInsertAdapter extends m_2 {
    public final Object dao;
    public final int kind;

    public EntityInsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database, 1);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String m() {
        switch (this.kind) {
            case 8:
                return "INSERT OR REPLACE INTO `CountDown` (`id`,`rev`,`userId`,`name`,`hour`,`minute`,`second`,`date`,`lastUseDate`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `CollectionUpdate` (`id`,`collectionName`,`updatedIds`) VALUES (?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `DocumentDeletions` (`id`,`collectionName`,`deletedDocs`) VALUES (?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `StepsChange` (`id`,`sourceWatchSN`,`date`) VALUES (?,?,?)";
            default:
                throw new IllegalStateException("No insert statement for kind " + this.kind);
        }
    }

    @Override
    public final void y(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 8: {
                // Same columns and forms as CountDownWriter's update: dates through the dao's
                // converter, text columns null when absent.
                CountDownEntity countdown = (CountDownEntity) entity;
                CountDownDao countDownDao = (CountDownDao) this.dao;
                statement.bindString(1, UuidConverter.uuidToString(countdown.id));
                bindText(statement, 2, countdown.rev);
                statement.bindLong(3, countdown.userId);
                bindText(statement, 4, countdown.name);
                statement.bindLong(5, countdown.hour);
                statement.bindLong(6, countdown.minute);
                statement.bindLong(7, countdown.second);
                bindText(statement, 8, countDownDao.converter.dateToString(countdown.date));
                bindText(statement, 9, countDownDao.converter.dateToString(countdown.lastUseDate));
                return;
            }
            case 9: {
                CollectionUpdateEntity update = (CollectionUpdateEntity) entity;
                statement.bindString(1, UuidConverter.uuidToString(update.id));
                statement.bindString(2, update.collectionName.name());
                String ids = UuidConverter.listToString(update.updatedIds);
                if (ids == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, ids);
                }
                return;
            }
            case 10: {
                DocumentDeletionsEntity deletions = (DocumentDeletionsEntity) entity;
                statement.bindString(1, UuidConverter.uuidToString(deletions.id));
                statement.bindString(2, deletions.collectionName.name());
                // As in the update adapter: a null list is written as "null", an empty one as "[]".
                statement.bindString(3, new Gson().toJson(deletions.deletedDocs));
                return;
            }
            case 17: {
                // A steps change (StepsChangeDao2): the id as text, the date as StepsChangeDao2's
                // converter writes it, so that its delete by date finds the row.
                StepsChangeEntity change = (StepsChangeEntity) entity;
                statement.bindString(1, UuidConverter.uuidToString(change.id));
                bindText(statement, 2, change.sourceWatchSN);
                bindText(statement, 3, new DateTimeConverter().dateToString(change.date));
                return;
            }
            default:
                throw new IllegalStateException("No insert statement for kind " + this.kind);
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
