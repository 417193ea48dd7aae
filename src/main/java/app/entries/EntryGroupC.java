package app.entries;

import app.tables.TableEntry;

import o4.a_2;

public abstract class EntryGroupC {
    /**
     * Single-element array holding only TableEntry 25.
     */
    public static final a_2[] entries = new a_2[]{new TableEntry(25)};
}
