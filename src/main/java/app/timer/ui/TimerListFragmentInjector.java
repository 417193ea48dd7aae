package app.timer.ui;

/**
 * Marks the fragment component that fills TimerListFragment's injected fields
 * (BaseInjectedFragment casts the fragment's generated component to it).
 */
public interface TimerListFragmentInjector {
}
