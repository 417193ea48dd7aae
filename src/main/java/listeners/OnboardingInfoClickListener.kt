package listeners

/**
 * Receiver of the onboarding form's info taps (OnboardingInfoClickHandler shows the info sheet of
 * the field tapped). Nothing calls it through this type yet.
 */
interface OnboardingInfoClickListener
