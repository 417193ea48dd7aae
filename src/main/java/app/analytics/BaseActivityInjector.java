package app.analytics;

/**
 * Marks the activity component that fills BaseActivity's injected fields (InjectableActivity
 * casts the activity's generated component to it).
 */
public interface BaseActivityInjector {
}
