package app.connection;

/**
 * Marks the fragment component that fills ConnectionFragment's injected fields (HiltFragment casts the
 * fragment's generated component to it).
 */
public interface ConnectionFragmentInjector {
}
