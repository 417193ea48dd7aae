package accountcreation;

/**
 * Marks the component that fills AccountCreationFragment's injected fields (BaseHiltFragment casts
 * the fragment's generated component to it).
 */
public interface AccountCreationInjector {
}
