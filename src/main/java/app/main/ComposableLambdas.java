package app.main;

/**
 * Holds two ComposableLambda instances, each built once at class load by ya.a_2.C with its own
 * key.
 */
public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda__1 = ya.a_2.C(l2.c.o, false, -64737162);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda__2 = ya.a_2.C(l2.c.p, false, 529977513);
}
