package app.meldalor;

/**
 * Marks the fragment component that fills MeldaLorFragment's injected fields (its Hilt base casts the
 * fragment's generated component to it).
 */
public interface MeldaLorFragmentInjector {
}
