package factories;

import kotlin.jvm.functions.Function0;

/**
 * Providers of the graph's items and groups: each invoke builds a new one, so a caller that needs
 * one shared value must keep it.
 */
public final class LazyProviderEntry implements Function0<Object> {
    public static final LazyProviderEntry ITEM_PROVIDER = new LazyProviderEntry(0);
    public static final LazyProviderEntry GROUP_PROVIDER = new LazyProviderEntry(1);

    public final int kind;

    private LazyProviderEntry(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? new ProvidedItem() : new ProvidedGroup();
    }
}
