package app.permission;

/**
 * Marks the fragment component that fills BatteryOptimisationFragment's injected fields (its Hilt base casts the
 * fragment's generated component to it).
 */
public interface BatteryOptimisationFragmentInjector {
}
