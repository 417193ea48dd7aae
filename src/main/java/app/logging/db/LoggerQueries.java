/*
 * Reusable Logger statements whose SQL is chosen by operation: 0 marks a uid range sent, 1 deletes
 * rows dated before a bound, and any other value empties the table.
 */
package app.logging.db;

import app.dispatch.h0_2;

import androidx.room.SharedSQLiteStatement;

public final class LoggerQueries extends SharedSQLiteStatement {
    public final int operation;

    public LoggerQueries(h0_2 roomDatabase, int i) {
        super(roomDatabase);
        this.operation = i;
    }

    @Override
    public final String createQuery() {
        switch (this.operation) {
            case 0:
                return "UPDATE Logger SET isSendToBackEnd = 1 WHERE uid >= ? AND uid <= ?";
            case 1:
                return "DELETE FROM Logger WHERE date < ?";
            default:
                return "DELETE FROM Logger";
        }
    }
}
