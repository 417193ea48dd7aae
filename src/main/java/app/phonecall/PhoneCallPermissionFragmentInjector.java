package app.phonecall;

/**
 * Marks the fragment component that fills PhoneCallPermissionFragment's injected fields (its Hilt base casts the
 * fragment's generated component to it).
 */
public interface PhoneCallPermissionFragmentInjector {
}
