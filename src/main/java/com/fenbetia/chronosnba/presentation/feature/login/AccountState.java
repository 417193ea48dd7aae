package com.fenbetia.chronosnba.presentation.feature.login;

/**
 * What the signed-in user's account still needs. The order is the one LoginViewModel's launch
 * checks dispatch on (ordinal 0 to 3).
 */
public enum AccountState {
    COMPLETED,
    NEED_ONBOARDING,
    DOESNT_EXIST,
    NEED_USER_AGREEMENTS
}
