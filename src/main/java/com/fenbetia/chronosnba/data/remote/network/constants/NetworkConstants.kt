package com.fenbetia.chronosnba.data.remote.network.constants

/**
 * Constants of the sign-in service.
 */
object NetworkConstants {

    /** User flows (policies) of the sign-in service; value is the policy name sent in the authorize URL. */
    enum class UserFlow(val value: String) {
        SIGNIN_EMAIL("signin_email"),
        SIGNUP_EMAIL("signup_email"),
        SIGNIN_PHONE("signin_phone"),
        SIGNUP_PHONE("signup_phone"),
        SIGNIN_WECHAT_MOBILE("signin_wechat_mobile"),
        FORGOT_PASSWORD("forgot_password")
    }
}
