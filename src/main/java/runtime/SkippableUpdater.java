package runtime;

import androidx.compose.runtime.Composer;

/**
 * The updater a layout node's materialized modifier content is handed, as the decompiled layouts
 * build it from their composer. Compose's own androidx.compose.runtime.SkippableUpdater is a value
 * class Java cannot construct: boxed() hands on to it (q0.SkippableUpdaters), and
 * FragmentHelpers.invokeContent passes that on.
 */
public final class SkippableUpdater {

    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }

    /** Compose's SkippableUpdater of the same composer, boxed. */
    public Object boxed() {
        return q0.SkippableUpdaters.r2_2(composer);
    }
}
