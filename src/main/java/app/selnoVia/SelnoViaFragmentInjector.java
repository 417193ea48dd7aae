package app.selnoVia;

/**
 * Marks the fragment component that fills SelnoViaFragment's injected fields (HiltFragment casts the
 * fragment's generated component to it).
 */
public interface SelnoViaFragmentInjector {
}
