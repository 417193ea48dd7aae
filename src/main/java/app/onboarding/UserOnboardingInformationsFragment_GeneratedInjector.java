package app.onboarding;

/**
 * Marks the fragment component that fills UserOnboardingInformationsFragment's injected fields
 * (OnboardingInformationsFragmentBase casts the fragment's generated component to it).
 */
public interface UserOnboardingInformationsFragment_GeneratedInjector {
}
