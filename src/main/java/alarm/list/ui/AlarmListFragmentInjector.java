package alarm.list.ui;

/**
 * Marks the fragment component that fills AlarmListFragment's injected fields
 * (AlarmListFragmentBase casts the fragment's generated component to it).
 */
public interface AlarmListFragmentInjector {
}
