/*
 * Exposes two flows tied to a DfuUploader for screen code. timerState and flow both read the same
 * lazily created StateFlow, which is built on first access from a SwitchLambda over this holder.
 * progressState reads the uploader's progress flow and falls back when none is available.
 */
package app.repository;

import app.dfu3.DfuUploader;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Lazy;
import app.ui.screens.SwitchLambda;
import mo.a2_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeviceExistHolder {
    public final CoroutineScope deviceExistScope;
    /**
     * Created only on the first getValue. Every later call to timerState or flow returns that same
     * instance.
     */
    public final Lazy lazyTimer = com.bumptech.glide.d.B0(new SwitchLambda(this, 11));
    public final DfuUploader dfuUploader;

    public DeviceExistHolder(DfuUploader dfuUploader, CoroutineScope deviceExistScope) {
        this.dfuUploader = dfuUploader;
        this.deviceExistScope = deviceExistScope;
    }

    public final StateFlow timerState() {
        return (StateFlow) this.lazyTimer.getValue();
    }

    /** The watch's firmware-update state for the screens (the same flow as timerState). */
    public final StateFlow<com.fenbetia.chronosnba.presentation.model.DfuStateApp> flow() {
        return (StateFlow<com.fenbetia.chronosnba.presentation.model.DfuStateApp>) timerState();
    }

    public final MutableStateFlow progressState() {
        MutableStateFlow progress;
        DfuUploader dfuUploader = this.dfuUploader;
        // A null uploader and a null progress field both send control to the fallback below, so
        // neither case throws.
        if (!(dfuUploader == null || (progress = dfuUploader.progress) == null)) {
            return progress;
        }
        return a2_2.a(0.0f);
    }
}
