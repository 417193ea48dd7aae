/*
 * Exposes a one-element Room Migration array built from TableEntry(26).
 */
package app.entries;

import app.tables.TableEntry;

import androidx.room.migration.Migration;

public abstract class EntryGroupD {
    public static final Migration[] entries = new Migration[]{new TableEntry(26)};
}
