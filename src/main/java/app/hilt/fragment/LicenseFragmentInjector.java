package app.hilt.fragment;

/**
 * Marks the fragment component that fills LicenseFragment's injected fields (its Hilt base casts the
 * fragment's generated component to it).
 */
public interface LicenseFragmentInjector {
}
