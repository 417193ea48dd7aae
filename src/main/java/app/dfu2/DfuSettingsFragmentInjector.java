package app.dfu2;

/**
 * Marks the fragment component that fills DfuSettingsFragment's injected fields
 * (DfuSettingsFragmentBase casts the fragment's generated component to it).
 */
public interface DfuSettingsFragmentInjector {
}
