/*
 * Reads every row of the DocumentDeletions table and rebuilds each one as a
 * LegacyDocumentDeletions. getAll runs one fixed SELECT and walks the cursor row by row. It parses
 * the id with UUID.fromString, the collection name with LegacyCollectionName.valueOf, and the
 * deletedDocs JSON with the list type converter. It then closes the cursor and releases the pooled
 * statement, even when parsing throws.
 */
package com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.delete;

import android.database.Cursor;

import converter.LegacyUuidTypeConverter;

import com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.update.LegacyCollectionName;

import migration.LegacyCollectionNameTypeConverter;

import app.alarm.ui.WidgetComposables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import app.dispatch.h0_2;
import androidx.room.RoomSQLiteQuery;

public final class LegacyDocumentDeletionsDao_Impl implements LegacyDocumentDeletionsDao {
    private final h0_2 __db;

    private final LegacyUuidTypeConverter __legacyUuidTypeConverter = new LegacyUuidTypeConverter();

    private final LegacyCollectionNameTypeConverter __legacyCollectionNameTypeConverter = new LegacyCollectionNameTypeConverter();

    private final LegacyDocumentDeletionListTypeConverter __legacyDocumentDeletionListTypeConverter = new LegacyDocumentDeletionListTypeConverter();

    public LegacyDocumentDeletionsDao_Impl(final h0_2 __db) {
        this.__db = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<LegacyDocumentDeletions> getAll() {
        final String _sql = "SELECT `DocumentDeletions`.`id` AS `id`, `DocumentDeletions`.`collectionName` AS `collectionName`, `DocumentDeletions`.`deletedDocs` AS `deletedDocs` FROM DocumentDeletions";
        // The query has no parameters, so it takes zero bind arguments. The statement comes from
        // Room's pool and must be released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();
        final Cursor _cursor = WidgetComposables.toUnwindowedCursor(__db, _statement, false);
        try {
            // An empty table yields an empty list, never null.
            final List<LegacyDocumentDeletions> _result = new ArrayList<LegacyDocumentDeletions>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LegacyDocumentDeletions _item;
                final String _tmp;
                // Column indexes 0, 1 and 2 follow the order of the SELECT list (id,
                // collectionName, deletedDocs), so reordering that list means changing these
                // indexes.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                final String _tmp_1 = _tmp;
                // A NULL or malformed id makes UUID.fromString throw and aborts the whole read.
                // The same happens when a collection name matches no LegacyCollectionName
                // constant.
                UUID _result_1 = UUID.fromString(_tmp_1);
                final UUID _tmpId_1 = _result_1;
                final String _tmp_2;
                if (_cursor.isNull(1)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(1);
                }
                final String _tmp_3 = _tmp_2;
                final LegacyCollectionName _result_2 = LegacyCollectionName.valueOf(_tmp_3);
                final LegacyCollectionName _tmpCollectionName_1 = _result_2;
                final String _tmp_4;
                if (_cursor.isNull(2)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(2);
                }
                // A NULL deletedDocs column reaches the converter as null and comes back as a null
                // list.
                final List<LegacyDocumentDeletion> _tmpDeletedDocs = __legacyDocumentDeletionListTypeConverter.toList(_tmp_4);
                _item = new LegacyDocumentDeletions(_tmpId_1, _tmpCollectionName_1, _tmpDeletedDocs);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
