/*
 * Holds one SecureStorageHolderC reference, given at construction without a null check.
 */
package app.sync7;

import app.sync3.SecureStorageHolderC;

public final class ConfigHolder {
    public final SecureStorageHolderC config;

    public ConfigHolder(SecureStorageHolderC config) {
        this.config = config;
    }
}
