package app.repository;

import app.dfu3.DfuUploader;
import app.jobs.c0_2;
import kotlin.Lazy;
import app.ui.screens.SwitchLambda;
import mo.a2_2;
import mo.x1_2;
import mo.z1_2;
import oo.g;

/**
 * Holds an uploader that may be null, plus the scope it was given.
 */
public final class DeviceExistHolder {
    public final c0_2 deviceExistScope;
    public final Lazy lazyTimer = com.bumptech.glide.d.B0(new SwitchLambda(this, 11));
    public final DfuUploader dfuUploader;

    public DeviceExistHolder(DfuUploader dfuUploader, g deviceExistScope) {
        this.dfuUploader = dfuUploader;
        this.deviceExistScope = deviceExistScope;
    }

    /**
     * kotlin.Lazy returns the same value once it is initialised, so every call shares one timer
     * state.
     */
    public final x1_2 timerState() {
        return (x1_2) this.lazyTimer.getValue();
    }

    public final z1_2 progressState() {
        z1_2 progress;
        DfuUploader dfuUploader = this.dfuUploader;
        // A null uploader or null progress falls through to a2_2.a(0.0f) rather than returning
        // null.
        if (!(dfuUploader == null || (progress = dfuUploader.progress) == null)) {
            return progress;
        }
        return a2_2.a(0.0f);
    }
}
