package app.watch.resolve;

/**
 * Marks the fragment component that fills ResolveIssuesFragment's injected fields (LordaLorHiltFragment casts the
 * fragment's generated component to it).
 */
public interface ResolveIssuesFragmentInjector {
}
