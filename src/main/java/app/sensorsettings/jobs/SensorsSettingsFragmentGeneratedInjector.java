package app.sensorsettings.jobs;

/**
 * Marks the fragment component that fills SensorsSettingsFragment's injected fields
 * (SensorsSettingsBaseFragment casts the fragment's generated component to it).
 */
public interface SensorsSettingsFragmentGeneratedInjector {
}
