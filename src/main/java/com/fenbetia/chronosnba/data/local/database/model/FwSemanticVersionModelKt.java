/*
 * Copies a firmware version's major, minor and patch numbers field for field between
 * FirmwareVersion and FwSemanticVersionModel in both directions, so a round trip keeps all three.
 */
package com.fenbetia.chronosnba.data.local.database.model;

import app.watch.FirmwareVersion;

public final class FwSemanticVersionModelKt {
    public static final FirmwareVersion convert(final FwSemanticVersionModel model) {
        return new FirmwareVersion(model.getMajor(), model.getMinor(), model.getPatch());
    }

    public static final FwSemanticVersionModel convert(final FirmwareVersion version) {
        return new FwSemanticVersionModel(version.major, version.minor, version.patch);
    }

}
