package app.caldalor;

/**
 * Marks the fragment component that fills CaldaLorFragment's injected fields
 * (CaldaLorFragmentBase casts the fragment's generated component to it).
 */
public interface CaldaLorFragment_GeneratedInjector {
}
