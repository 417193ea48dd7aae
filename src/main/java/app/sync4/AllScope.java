package app.sync4;

public final class AllScope extends BroadcastScope {
    /**
     * Has no equals override, so equality is identity. Compare against this shared instance.
     */
    public static final AllScope INSTANCE = new AllScope();
}
