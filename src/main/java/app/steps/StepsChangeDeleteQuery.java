/*
 * Supplies the SQL text for a delete statement on StepsChange, tied to the database passed to the
 * base class.
 */
package app.steps;

import app.dispatch.h0_2;

import q.d;

public final class StepsChangeDeleteQuery extends d {
    public final int variant;

    public StepsChangeDeleteQuery(h0_2 database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String m() {
        // Variant 0 clears the whole table. Any other value deletes only the rows whose date
        // matches the bound parameter.
        switch (variant) {
            case (0):
                return "DELETE FROM StepsChange";
            default:
                return "DELETE FROM StepsChange WHERE date = ?";
        }
    }
}
