package factories;

/**
 * An item built by LazyProviderEntry.ITEM_PROVIDER; the graph only keeps it.
 */
public final class ProvidedItem {
}
