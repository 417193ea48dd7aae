package sentinel;

import androidx.compose.runtime.Composer;

/** Hands on to androidx.compose.runtime.Composer.Companion.getEmpty(), the value of a slot not yet remembered. */
public final class ComposerSentinels {

    private ComposerSentinels() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
