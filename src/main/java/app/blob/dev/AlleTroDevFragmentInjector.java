package app.blob.dev;

/**
 * Marks the fragment component that fills AlleTroDevFragment's injected fields
 * (HiltFragmentBase casts the fragment's generated component to it).
 */
public interface AlleTroDevFragmentInjector {
}
