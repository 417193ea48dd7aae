package app.timezone.ui;

/**
 * Marks the fragment component that fills TimezonesListFragment's injected fields
 * (BaseHiltFragment casts the fragment's generated component to it).
 */
public interface TimezonesListFragmentInjector {
}
