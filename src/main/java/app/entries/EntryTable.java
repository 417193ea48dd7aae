/*
 * Exposes 23 Room migrations built from TableEntry, numbered 1 through 23. The array is not in
 * numeric order.
 */
package app.entries;

import app.tables.TableEntry;

import androidx.room.migration.Migration;

public abstract class EntryTable {
    /**
     * Entry 11 is built with an extra null argument and entry 4 with an extra 0, so both use other
     * TableEntry constructors.
     */
    public static final Migration[] entries = new Migration[]{
        new TableEntry(11, null),
        new TableEntry(16),
        new TableEntry(17),
        new TableEntry(18),
        new TableEntry(19),
        new TableEntry(20),
        new TableEntry(21),
        new TableEntry(22),
        new TableEntry(23),
        new TableEntry(1),
        new TableEntry(2),
        new TableEntry(3),
        new TableEntry(4, 0),
        new TableEntry(5),
        new TableEntry(6),
        new TableEntry(7),
        new TableEntry(8),
        new TableEntry(9),
        new TableEntry(10),
        new TableEntry(12),
        new TableEntry(13),
        new TableEntry(14),
        new TableEntry(15)
    };
}
