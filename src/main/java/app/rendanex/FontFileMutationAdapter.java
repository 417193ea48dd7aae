/*
 * Supplies the SQL and parameter binding for deleting or updating FontFile rows, chosen by
 * variant. m returns the statement text, and y binds one FontFileEntity to it through bindValues.
 * In both statements, rows are matched by filename and watchSN.
 */
package app.rendanex;

import androidx.room.RoomDatabase;

import app.dispatch.m_2;

import androidx.sqlite.db.SupportSQLiteStatement;

import watch.font.FontFileEntity;

// Variant 0 deletes a font file row, any other variant updates it.
public final class FontFileMutationAdapter
        extends m_2 {
    public final int variant;

    public FontFileMutationAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase, 0);
        this.variant = i;
    }

    @Override 
    public final void y(SupportSQLiteStatement sqlStatement, Object obj) {
        // Both cases call bindValues, which does its own switch on variant, so the branch here
        // makes no difference.
        switch (this.variant) {
            case 0:
                bindValues(sqlStatement, (FontFileEntity) obj);
                return;
            default:
                bindValues(sqlStatement, (FontFileEntity) obj);
                return;
        }
    }

    @Override 
    public final String m() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `FontFile` WHERE `filename` = ? AND `watchSN` = ?";
            default:
                // OR REPLACE makes SQLite resolve a uniqueness conflict by removing the
                // conflicting row instead of failing.
                return "UPDATE OR REPLACE `FontFile` SET `watchSN` = ?,`productFamily` = ?,`fontType` = ?,`fontVersion` = ?,`filename` = ?,`isUploaded` = ? WHERE `filename` = ? AND `watchSN` = ?";
        }
    }

    public final void bindValues(SupportSQLiteStatement sqlStatement, FontFileEntity fontFileEntity) {
        switch (this.variant) {
            case 0:
                // Delete binds filename at 1 and watchSN at 2, in the order of the WHERE clause. A
                // null binds SQL NULL, and since column = NULL is never true, such an entity
                // deletes nothing.
                String str = fontFileEntity.filename;
                if (str == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, str);
                }
                String str2 = fontFileEntity.watchSN;
                if (str2 == null) {
                    sqlStatement.bindNull(2);
                    return;
                } else {
                    sqlStatement.bindString(2, str2);
                    return;
                }
            default:
                // Parameters 1 to 6 follow the SET column order, and 7 and 8 are the WHERE key.
                String str3 = fontFileEntity.watchSN;
                if (str3 == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, str3);
                }
                String str4 = fontFileEntity.productFamily;
                if (str4 == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, str4);
                }
                String str5 = fontFileEntity.fontType;
                if (str5 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, str5);
                }
                String str6 = fontFileEntity.fontVersion;
                if (str6 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, str6);
                }
                String str7 = fontFileEntity.filename;
                if (str7 == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, str7);
                }
                // isUploaded is stored as an integer: 1 for true, 0 for false.
                sqlStatement.bindLong(6, fontFileEntity.isUploaded ? 1L : 0L);
                // The WHERE key is read from the same entity as the SET values. The row is
                // therefore found by the entity's current filename and watchSN, and those two
                // columns are rewritten with the same values.
                if (str7 == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, str7);
                }
                String str8 = fontFileEntity.watchSN;
                if (str8 == null) {
                    sqlStatement.bindNull(8);
                    return;
                } else {
                    sqlStatement.bindString(8, str8);
                    return;
                }
        }
    }
}
