/*
 * Builds the PushTag database adapters around one database handle. It owns the UuidConverter that
 * the statement adapters read through store.mutex when binding ids.
 */
package app.pushtag;

import app.dispatch.h0_2;
import url.parts.UuidConverter;

public final class PushTagStore {
    public final m5.PushTagInsertionAdapter entityAdapter;
    public final PushTagStatementAdapter deleteAdapter;
    public final h0_2 database;
    public final UuidConverter mutex = new UuidConverter();

    public PushTagStore(h0_2 database) {
        this.database = database;
        this.entityAdapter = new m5.PushTagInsertionAdapter(this, database, 13);
        // Kind 0 makes this the delete adapter.
        this.deleteAdapter = new PushTagStatementAdapter(this, database, 0);
        // the update adapter is built but not kept
        new PushTagStatementAdapter(this, database, 1);
    }
}
