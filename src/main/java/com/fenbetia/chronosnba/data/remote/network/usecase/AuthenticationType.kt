package com.fenbetia.chronosnba.data.remote.network.usecase

/**
 * The identity a user signs in with. The order is relied on: the login code dispatches on the
 * ordinal (EMAIL 0, PHONE_NUMBER 1, HUAWEI 2, WECHAT 3).
 */
enum class AuthenticationType {
    EMAIL,
    PHONE_NUMBER,
    HUAWEI,
    WECHAT,
}
