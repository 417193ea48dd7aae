package onboarding;

/**
 * Hilt's generated injector of OnBoardingActivity, implemented by the activity component (app.di.ActivityRetainedComponent).
 * Marker only: ActivityInjector fills the activity's fields itself.
 */
public interface OnboardingActivityInjector {
}
