package com.fenbetia.chronosnba.data.remote.network.enumeration

/**
 * Progress of the sign-in or token refresh.
 */
enum class SignInProcessStatus {
    IN_PROGRESS,
    DONE_SIGN_IN_SUCCEED,
    DONE_WITH_NO_SIGN_IN
}
