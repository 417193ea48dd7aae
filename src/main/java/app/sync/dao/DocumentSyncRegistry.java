/*
 * Holds the database handle, the shared converters and the DocumentDeletions adapters, and passes
 * itself to each adapter so that their bind calls read its converter fields.
 */
package app.sync.dao;

import url.parts.UuidConverter;

import app.data.EntityUpsertAdapter;
import app.data.EntityInsertAdapter;

import app.dispatch.h0_2;

import converters.StringHelper;

public final class DocumentSyncRegistry {

    public final h0_2 __db;
    public final EntityInsertAdapter documentDeletionsInserter;
    public final DocumentDeletionsAdapter documentDeletionsDeleter;
    public final UuidConverter converters = new UuidConverter();
    public final StringHelper stringHelper = new StringHelper();
    public final UuidConverter listConverters = new UuidConverter();

    /**
     * The converter fields are set by their initializers before this body runs, so the adapters
     * built here already see non-null converters.
     */
    public DocumentSyncRegistry(h0_2 database) {
        this.__db = database;
        this.documentDeletionsInserter = new EntityInsertAdapter(this, database, 10);
        this.documentDeletionsDeleter = new DocumentDeletionsAdapter(this, database, 0);
        new DocumentDeletionsAdapter(this, database, 1);
        new EntityUpsertAdapter(this, database, 4);
    }
}
