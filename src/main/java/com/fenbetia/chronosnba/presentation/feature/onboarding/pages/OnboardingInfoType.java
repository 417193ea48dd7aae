package com.fenbetia.chronosnba.presentation.feature.onboarding.pages;

/** The onboarding fields that have an info sheet: why the first name and the country are asked. */
public enum OnboardingInfoType {
    FIRST_NAME,
    COUNTRY
}
