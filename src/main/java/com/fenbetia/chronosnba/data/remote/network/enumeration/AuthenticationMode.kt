package com.fenbetia.chronosnba.data.remote.network.enumeration

import com.fenbetia.chronosnba.data.remote.network.constants.NetworkConstants

/**
 * Ways to sign in or sign up, each with the sign-in service's user flow it runs.
 */
enum class AuthenticationMode(val userFlow: NetworkConstants.UserFlow) {
    SIGNIN_WITH_EMAIL(NetworkConstants.UserFlow.SIGNIN_EMAIL),
    SIGNUP_WITH_EMAIL(NetworkConstants.UserFlow.SIGNUP_EMAIL),
    SIGNIN_WITH_PHONE(NetworkConstants.UserFlow.SIGNIN_PHONE),
    SIGNUP_WITH_PHONE(NetworkConstants.UserFlow.SIGNUP_PHONE)
}
