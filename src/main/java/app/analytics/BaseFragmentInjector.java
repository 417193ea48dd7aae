package app.analytics;

/**
 * Marks the component that fills BaseFragment's injected fields (InjectableFragment casts the
 * fragment's generated component to it).
 */
public interface BaseFragmentInjector {
}
