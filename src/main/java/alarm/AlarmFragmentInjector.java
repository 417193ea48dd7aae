package alarm;

/**
 * Marks the fragment component that fills AlarmFragment's injected fields
 * (HiltAlarmBaseFragment casts the fragment's generated component to it).
 */
public interface AlarmFragmentInjector {
}
