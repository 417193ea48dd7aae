package app.nba;

/**
 * Marks the fragment component that fills NbaSelectionFragment's injected fields
 * (NbaSelectionFragmentHilt casts the fragment's generated component to it).
 */
public interface NbaSelectionFragmentInjector {
}
