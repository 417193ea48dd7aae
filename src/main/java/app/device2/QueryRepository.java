package app.device2;

/**
 * Marks the fragment component that fills DfuDevModeFragment's injected fields (DfuFragmentBase
 * casts the fragment's generated component to it).
 */
public interface QueryRepository {
}
