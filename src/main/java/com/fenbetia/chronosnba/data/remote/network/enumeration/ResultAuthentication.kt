package com.fenbetia.chronosnba.data.remote.network.enumeration

/**
 * Outcome of a sign-in attempt.
 */
enum class ResultAuthentication {
    SUCCESS,
    FAILED,
    FAILED_AUTHORIZATION,
    FORGOT_PASSWORD
}
