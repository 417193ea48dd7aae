package app.setting;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.userdata.SettingEntity;

import java.util.List;

import url.parts.UuidConverter;

/**
 * Insert statement of the Setting table ({@link SettingDao}). A row with an id already stored
 * replaces it, so a synced setting overwrites the local copy. The key column holds the text of
 * SettingDao.fromSettingKey; valueCouchDb is stored as its text.
 */
public final class SettingInsertAdapter extends EntityInsertionAdapter<SettingEntity> {
    public final SettingDao dao;

    public SettingInsertAdapter(SettingDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    protected final String createQuery() {
        return "INSERT OR REPLACE INTO `Setting` (`id`,`rev`,`userId`,`keyCouchDb`,`valueCouchDb`,`key`,`value`,`group`,`timestamp`,`watchId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, SettingEntity entity) {
        bindText(statement, 1, UuidConverter.fromUuid(entity.id));
        bindText(statement, 2, entity.rev);
        statement.bindLong(3, entity.userId);
        bindText(statement, 4, entity.keyCouchDb);
        bindText(statement, 5, entity.valueCouchDb == null ? null : entity.valueCouchDb.toString());
        bindText(statement, 6, SettingDao.fromSettingKey(entity.key));
        bindText(statement, 7, entity.value);
        bindText(statement, 8, entity.group == null ? null : entity.group.name());
        statement.bindLong(9, entity.timestamp);
        bindText(statement, 10, entity.watchId);
    }

    /** Inserts one setting; the name the DAO's transaction callables call. */
    public final void B(SettingEntity entity) {
        insert(entity);
    }

    /** Inserts every setting of the list; the name the DAO's transaction callables call. */
    public final void C(List<SettingEntity> entities) {
        insert(entities);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
