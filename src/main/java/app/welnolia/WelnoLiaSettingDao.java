package app.welnolia;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.alarm2.WelnoLiaSetting;
import com.fenbetia.chronosnba.presentation.model.WelnoLiaSettingsType;
import converters.DateTimeConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

/**
 * Room access to the connected apps (table WelnoLia, one row per app and user) and their settings
 * (table WelnoLiaSetting, keyed by the app's title and the setting type). The repository runs the
 * reads; this class holds the database, the adapters that write the rows and the converters.
 */
public final class WelnoLiaSettingDao {
    public final app.dispatch.h0_2 database;
    public final DateTimeConverter dateTimeConverter = new DateTimeConverter();
    public final UuidColumns uuidConverter = new UuidColumns();
    public final WelnoLiaAdapter welnoLiaInsertionAdapter;
    public final WelnoLiaAdapter welnoLiaUpdateAdapter;
    public final WelnoLiaAdapter settingInsertionAdapter;

    public WelnoLiaSettingDao(app.dispatch.h0_2 database) {
        this.database = database;
        this.welnoLiaInsertionAdapter = new WelnoLiaAdapter(this, database, 0);
        this.welnoLiaUpdateAdapter = new WelnoLiaAdapter(this, database, 1);
        this.settingInsertionAdapter = new WelnoLiaAdapter(this, database, 2);
    }

    /**
     * Adds to each list of [map] the settings stored under its key (the app's title). Keys are
     * bound as parameters, at most 999 at a time (SQLite's limit on bound variables).
     */
    public final void fillSettingsMap(ArrayMap<String, ArrayList<WelnoLiaSetting>> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            ArrayMap<String, ArrayList<WelnoLiaSetting>> batch = new ArrayMap<>(999);
            for (int i = 0; i < map.size(); i++) {
                batch.put(map.keyAt(i), map.valueAt(i));
                if (batch.size() == 999) {
                    fillSettingsMap(batch);
                    batch = new ArrayMap<>(999);
                }
            }
            if (batch.size() > 0) {
                fillSettingsMap(batch);
            }
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT `welnoLiaTitle`,`type`,`enabled` FROM `WelnoLiaSetting` WHERE `welnoLiaTitle` IN (");
        int count = keys.size();
        StringUtil.appendPlaceholders(sql, count);
        sql.append(")");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql.toString(), count);
        int argIndex = 1;
        for (Iterator<String> it = keys.iterator(); it.hasNext(); argIndex++) {
            String key = it.next();
            if (key == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindString(argIndex, key);
            }
        }
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "welnoLiaTitle");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList<WelnoLiaSetting> settings = map.get(cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex));
                if (settings != null) {
                    settings.add(new WelnoLiaSetting(WelnoLiaSettingsType.valueOf(cursor.getString(1)), cursor.getInt(2) != 0));
                }
            }
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /** The id column's text form, as Room's UUID converter stores it; null stays null. */
    public static final class UuidColumns {
        public final UUID toUuid(String value) {
            return value == null ? null : UUID.fromString(value);
        }

        public final String fromUuid(UUID uuid) {
            return uuid == null ? null : uuid.toString();
        }
    }
}
