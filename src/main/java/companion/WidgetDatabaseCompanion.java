package companion;

/**
 * The companion object of a Room database class (WidgetDatabase builds one as its companion).
 * kind says which database it belongs to; flags is kept as given.
 */
public final class WidgetDatabaseCompanion {
    public final int kind;
    public final int flags;

    public WidgetDatabaseCompanion(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
