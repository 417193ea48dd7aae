package onboarding.lambdas

/**
 * The onboarding's "know your user" page state under the name the country-picker callback uses
 * (its selected country is read from it).
 */
typealias OnboardingUiState =
    com.fenbetia.chronosnba.presentation.feature.onboarding.pages.knowyouruser.KnowYourUserUiState
