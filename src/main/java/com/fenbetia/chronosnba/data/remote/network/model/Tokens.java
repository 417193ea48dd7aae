/*
 * Holds an access token, a refresh token and two long timing values, passed around together as one
 * immutable value.
 */
package com.fenbetia.chronosnba.data.remote.network.model;

import dl.b_2;

public final class Tokens {
    public static final int $stable = 0;
    private final String accessToken;
    private final String refreshToken;
    private final long notBefore;
    private final long refreshTokenExpiresIn;

    /**
     * The constructor takes notBefore second and refreshToken third, which is not the order of the
     * fields, so callers must keep to the parameter order. Only accessToken is passed to b_2.m.
     */
    public Tokens(String accessToken, long notBefore, String refreshToken, long refreshTokenExpiresIn) {
        b_2.m(accessToken, "accessToken");
        this.accessToken = accessToken;
        this.notBefore = notBefore;
        this.refreshToken = refreshToken;
        this.refreshTokenExpiresIn = refreshTokenExpiresIn;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final long getNotBefore() {
        return this.notBefore;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final long getRefreshTokenExpiresIn() {
        return this.refreshTokenExpiresIn;
    }
}
