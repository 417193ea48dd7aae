package app.entries;

import app.tables.TableEntry;

import o4.a_2;

public abstract class EntryGroupF {
    /**
     * Single-element array holding only TableEntry 28.
     */
    public static final a_2[] entries = new a_2[]{new TableEntry(28)};
}
