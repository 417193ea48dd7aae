package app.watch.password;

/**
 * Marks the fragment component that fills WatchPasswordFragment's injected fields (InjectableFragment casts the
 * fragment's generated component to it).
 */
public interface WatchPasswordFragment_GeneratedInjector {
}
