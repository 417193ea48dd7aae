package app.settings.units;

/**
 * Marks the fragment component that fills UnitsFormatsFragment's injected fields (its Hilt base casts the
 * fragment's generated component to it).
 */
public interface UnitsFormatsFragmentInjector {
}
