package app.compatibility;

/**
 * Marks the fragment component that fills CompatibilityCheckerFragment's injected fields
 * (CompatibilityCheckerFragmentBase casts the fragment's generated component to it).
 */
public interface CompatibilityCheckerFragment_GeneratedInjector {
}
