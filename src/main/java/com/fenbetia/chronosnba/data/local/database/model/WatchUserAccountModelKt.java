/*
 * Copies a watch user account between WatchUserAccount and WatchUserAccountModel in both
 * directions, carrying the watch id, firmware version and owner association date unchanged.
 */
package com.fenbetia.chronosnba.data.local.database.model;

import app.watch.WatchUserAccount;

public final class WatchUserAccountModelKt {
    public static final WatchUserAccount convert(final WatchUserAccountModel model) {
        return new WatchUserAccount(model.getWatchId(), model.getFirmwareVersion(), model.getWatchOwnerAssociationDate());
    }

    public static final WatchUserAccountModel convert(final WatchUserAccount account) {
        return new WatchUserAccountModel(account.watchId, account.firmwareVersion, account.watchOwnerAssociationDate);
    }
}
