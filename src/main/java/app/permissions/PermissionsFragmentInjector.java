package app.permissions;

/**
 * Marks the fragment component that fills PermissionsFragment's injected fields (its Hilt base casts
 * the fragment's generated component to it).
 */
public interface PermissionsFragmentInjector {
}
