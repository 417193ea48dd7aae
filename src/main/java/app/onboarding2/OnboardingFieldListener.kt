package app.onboarding2

/**
 * What an onboarding form field hands its taps to (the country field's tap opens the country
 * picker through an [com.fenbetia.chronosnba.presentation.feature.onboarding.OnboardingPickerHandler]).
 */
interface OnboardingFieldListener
