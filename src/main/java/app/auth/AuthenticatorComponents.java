/*
 * Pairs the token authenticator with the header interceptor so both can be passed around as one
 * value; both are required non-null and fixed after construction.
 */
package app.auth;

import auth.TokenAuthenticator;

import network.AuthenticationHeaderInterceptor;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticatorComponents {

    public final AuthenticationHeaderInterceptor headerInterceptor;
    public final TokenAuthenticator authenticator;

    public AuthenticatorComponents(TokenAuthenticator authenticatorImpl, AuthenticationHeaderInterceptor authenticationHeaderInterceptor) {
        Intrinsics.checkNotNullParameter(authenticatorImpl, "authenticatorImpl");
        Intrinsics.checkNotNullParameter(authenticationHeaderInterceptor, "authenticationHeaderInterceptor");
        this.authenticator = authenticatorImpl;
        this.headerInterceptor = authenticationHeaderInterceptor;
    }
}
