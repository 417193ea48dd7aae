/*
 * Holds a Room database with one insert adapter and two FontFileMutationAdapter instances, variant
 * 0 for deletes and variant 1 for updates. FontFileTransactionCallable runs these adapters inside
 * transactions on this database.
 */
package app.rendanex;

import androidx.room.RoomDatabase;

import app.data.EntityInsertAdapter;

public final class FontFileDaoImpl {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final FontFileMutationAdapter deleteAdapter;
    public final FontFileMutationAdapter updateAdapter;

    public FontFileDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 12);
        this.deleteAdapter = new FontFileMutationAdapter(database, 0);
        this.updateAdapter = new FontFileMutationAdapter(database, 1);
    }
}
