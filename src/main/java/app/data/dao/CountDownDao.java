/*
 * Gathers what CountDown writes need: the database handle, date and UUID converters, and one
 * adapter per write form, all built in the constructor. deleteAdapter (kind 0) removes a row by
 * id, and updateAdapter (kind 1) rewrites every column of the row with the same id.
 * CountDownWriteTask drives both.
 */
package app.data.dao;

import converters.DateTimeConverter;
import app.data.EntityInsertAdapter;
import app.data.w_2;
import app.dispatch.h0_2;
import url.parts.UuidConverter;

public final class CountDownDao {
    public final CountDownWriter deleteAdapter;
    public final EntityInsertAdapter insertAdapter;
    public final DateTimeConverter converter = new DateTimeConverter();
    public final h0_2 database;
    public final CountDownWriter updateAdapter;
    public final w_2 upsertAdapter;
    public final UuidConverter uuidConverter = new UuidConverter();

    public CountDownDao(h0_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertAdapter(this, roomDatabase, 8);
        this.deleteAdapter = new CountDownWriter(this, roomDatabase, 0);
        this.updateAdapter = new CountDownWriter(this, roomDatabase, 1);
        this.upsertAdapter = new w_2(this, roomDatabase, 2);
    }
}
