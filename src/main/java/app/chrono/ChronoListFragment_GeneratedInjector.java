package app.chrono;

/**
 * Marks the fragment component that fills ChronoListFragment's injected fields
 * (ChronoListFragmentBase casts the fragment's generated component to it).
 */
public interface ChronoListFragment_GeneratedInjector {
}
