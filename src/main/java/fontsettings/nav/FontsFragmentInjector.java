package fontsettings.nav;

/**
 * Marks the fragment component that fills FontsFragment's injected fields
 * (HiltFontsFragment casts the fragment's generated component to it).
 */
public interface FontsFragmentInjector {
}
