package bm;

import kotlin.jvm.functions.Function0;

/**
 * The array factory of combine(...) over a fixed number of flows (kotlinx.coroutines.flow
 * nullArrayFactory): it gives null, so the combining engine hands its own array of the latest
 * values to the transform.
 */
public final class h_2 implements Function0<Object[]> {
    public static final h_2 m = new h_2();

    private h_2() {
    }

    @Override
    public final Object[] invoke() {
        return null;
    }
}
