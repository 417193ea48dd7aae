/*
 * Lets Java code call the material RadioButton with its composable calling convention written out:
 * the composer, the changed flags and the defaults mask pass through untouched, so each mask bit
 * keeps RadioButton's own meaning.
 */
package androidx.compose.material;

// Hands on to androidx.compose.material.RadioButtonKt (RadioButton).

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class y4_2 {

    private y4_2() {
    }

    public static void a(boolean selected, Function0<Unit> onClick, Modifier modifier, boolean enabled,
                         MutableInteractionSource interactionSource, RadioButtonColors colors, Composer composer,
                         int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, interactionSource, colors, composer, changed, defaults);
    }
}
