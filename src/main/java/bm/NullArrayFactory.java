package bm;

import kotlin.jvm.functions.Function0;

/**
 * The array factory of combine(...) over a fixed number of flows (kotlinx.coroutines.flow
 * nullArrayFactory): it gives null, so the combining engine hands its own array of the latest
 * values to the transform.
 */
public final class NullArrayFactory implements Function0<Object[]> {
    public static final NullArrayFactory m = new NullArrayFactory();

    private NullArrayFactory() {
    }

    @Override
    public final Object[] invoke() {
        return null;
    }
}
