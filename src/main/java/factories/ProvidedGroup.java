package factories;

/**
 * A group built by LazyProviderEntry.GROUP_PROVIDER; the graph only keeps it.
 */
public final class ProvidedGroup {
}
