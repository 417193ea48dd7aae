package app.appearance;

/**
 * Marks the fragment component that fills AppearanceFragment's injected fields (its Hilt base casts the
 * fragment's generated component to it).
 */
public interface AppearanceFragmentInjector {
}
