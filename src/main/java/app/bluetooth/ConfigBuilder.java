/*
 * Holds the four inputs that a Bluetooth library setup needs: an Android context, a library
 * config, a coroutine dispatcher for I/O, and an AppServices error handler. Equality, hashing and
 * the string form are all value-style over those four fields. The config is never passed in: each
 * instance takes DefaultConfig.INSTANCE.
 */
package app.bluetooth;

import android.content.Context;

import app.config.DefaultConfig;
import app.integration.AppServices;

import dl.b_2;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConfigBuilder {

    public final Context context;
    public final BleLibConfig config;
    public final CoroutineDispatcher ioDispatcher;
    public final AppServices errorHandler;

    public ConfigBuilder(Context context, CoroutineDispatcher ioDispatcher, AppServices errorHandler) {
        super();
        // The config is always DefaultConfig.INSTANCE, so two builders made with equal arguments
        // also share an equal config.
        BleLibConfig defaultConfig = DefaultConfig.INSTANCE;

        this.context = context;
        this.config = defaultConfig;
        this.ioDispatcher = ioDispatcher;
        this.errorHandler = errorHandler;
    }

    @Override
    public final String toString() {
        return "Builder(context=" + this.context + ", conf=" + this.config + ", ioDispatcher=" + this.ioDispatcher + ", errorHandler=" + this.errorHandler + ")";
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with multiplier 31. A null field throws
        // NullPointerException here.
        int result = 0;
        result = result * 31 + this.context.hashCode();
        result = result * 31 + this.config.hashCode();
        result = result * 31 + this.ioDispatcher.hashCode();
        result = result * 31 + this.errorHandler.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfigBuilder)) {
            return false;
        } else {
            ConfigBuilder that = (ConfigBuilder)other;
            // The fields are checked in the same order that hashCode uses, and the first mismatch
            // returns false.
            if (!b_2.e(this.context, that.context)) {
                return false;
            } else if (!b_2.e(this.config, that.config)) {
                return false;
            } else if (!b_2.e(this.ioDispatcher, that.ioDispatcher)) {
                return false;
            } else if (!b_2.e(this.errorHandler, that.errorHandler)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
