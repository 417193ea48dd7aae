/*
 * Exposes a one-element Room Migration array built from TableEntry(25).
 */
package app.entries;

import app.tables.TableEntry;

import androidx.room.migration.Migration;

public abstract class EntryGroupC {
    public static final Migration[] entries = new Migration[]{new TableEntry(25)};
}
