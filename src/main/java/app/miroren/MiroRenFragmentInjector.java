package app.miroren;

/**
 * Marks the fragment component that fills MiroRenFragment's injected fields (its Hilt base casts the
 * fragment's generated component to it).
 */
public interface MiroRenFragmentInjector {
}
