/*
 * Holds the database handle, the converters and the CollectionUpdate insert, delete and update
 * adapters; each adapter is given this registry so that its bind reads these converter fields.
 */
package app.sync.dao;

import url.parts.UuidConverter;

import app.data.EntityUpsertAdapter;
import app.data.EntityInsertAdapter;

import app.dispatch.h0_2;

import converters.StringHelper;

public final class SyncDaoRegistry implements SyncDao {

    public final h0_2 __db;
    public final EntityInsertAdapter collectionUpdateInserter;
    public final CollectionUpdateAdapter collectionUpdateDeleter;
    public final CollectionUpdateAdapter collectionUpdater;
    public final UuidConverter converters = new UuidConverter();
    public final StringHelper stringHelper = new StringHelper();
    public final UuidConverter listConverters = new UuidConverter();

    /**
     * Field initializers have already created the converters when this body runs, so passing this
     * to the adapters exposes non-null converters.
     */
    public SyncDaoRegistry(h0_2 database) {
        this.__db = database;
        this.collectionUpdateInserter = new EntityInsertAdapter(this, database, 9);
        this.collectionUpdateDeleter = new CollectionUpdateAdapter(this, database, 0);
        this.collectionUpdater = new CollectionUpdateAdapter(this, database, 1);
        new EntityUpsertAdapter(this, database, 3);
    }
}
