package app.buffers;

/** One slot of a solver's entry table: the entry's id in the table, -1 while unassigned. */
public final class PoolEntry {
    public int id = -1;
}
