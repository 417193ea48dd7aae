/*
 * Exposes a one-element Room Migration array built from TableEntry(24).
 */
package app.entries;

import app.tables.TableEntry;

import androidx.room.migration.Migration;

public abstract class EntryGroupB {
    public static final Migration[] entries = new Migration[]{new TableEntry(24)};
}
