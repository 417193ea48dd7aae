package app.nba;

/**
 * Marks the fragment component that fills NbaFragment's injected fields (NbaFragmentHilt casts the
 * fragment's generated component to it).
 */
public interface NbaFragmentInjector {
}
