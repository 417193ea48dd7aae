/*
 * Declares two public string constants that other code can refer to instead of repeating the
 * literals.
 */
package com.fenbetia.chronosnba.data.remote.network.model;

public final class AzureAuthorizeRequestKt {
    public static final String ACCESS_TOKEN = "access_token";
    public static final String OPEN_ID = "openid";
}
