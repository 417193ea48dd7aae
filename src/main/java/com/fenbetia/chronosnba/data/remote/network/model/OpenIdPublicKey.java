package com.fenbetia.chronosnba.data.remote.network.model;

/**
 * Every field, nbf included, is exposed as a string, not a number.
 */
public abstract class OpenIdPublicKey {
    public static final int $stable = 0;

    public abstract String getKeyId();

    public abstract String getKty();

    public abstract String getNbf();

    public abstract String getUse();
}
