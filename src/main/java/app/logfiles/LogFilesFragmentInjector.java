package app.logfiles;

/**
 * Marks the fragment component that fills LogFilesFragment's injected fields (its Hilt base casts the
 * fragment's generated component to it).
 */
public interface LogFilesFragmentInjector {
}
