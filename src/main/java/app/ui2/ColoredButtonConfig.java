/*
 * Immutable settings for a colored button: label, color as a long, optional icon painter, modifier
 * and enabled flag. The constructor fills defaults chosen by a bitmask. equals, hashCode and
 * toString cover all five fields. The color goes through ContentScale.equalsImpl and toStringImpl
 * rather than plain long comparison and printing.
 */
package app.ui2;

import checks.Checks;
import graphics.ContentScale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import hashing.HashCombiner;
public final class ColoredButtonConfig {

    public final String text;
    public final long color;
    public final Painter icon;
    public final Modifier modifier;
    public final boolean enabled;

    // Each set bit of defaults makes the matching parameter take its default value.
    public ColoredButtonConfig(String text, long color, Painter icon, Modifier modifier, int defaults) {
        // Bit 2 selects the default color, bit 4 a null icon and bit 8 Modifier.Companion. Text
        // has no default and must always be passed. For example, defaults 6 replaces color and
        // icon but keeps the given modifier.
        if ((defaults & 2) != 0) {
            color = ContentScale.DEFAULT_COLOR;
        }
        if ((defaults & 4) != 0) {
            icon = null;
        }
        if ((defaults & 8) != 0) {
            modifier = Modifier.Companion;
        }
        boolean enabled = true;
        // Runs after the defaults, so a null modifier is accepted when bit 8 is set.
        Checks.checkNotNullParameter(text, "text");
        Checks.checkNotNullParameter(modifier, "modifier");
        this.text = text;
        this.color = color;
        this.icon = icon;
        this.modifier = modifier;
        // No enabled argument exists; the flag is true only when bit 16 is set. For example,
        // defaults 16 gives true, while 0 or 14 gives false.
        if ((defaults & 16) == 0) {
            enabled = false;
        }
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColoredButtonConfig)) {
            return false;
        }
        ColoredButtonConfig coloredButtonConfig = (ColoredButtonConfig) obj;
        if (!Checks.areEqual(this.text, coloredButtonConfig.text)) {
            return false;
        }
        if (!ContentScale.equalsImpl(this.color, coloredButtonConfig.color)) {
            return false;
        }
        if (!Checks.areEqual(this.icon, coloredButtonConfig.icon)) {
            return false;
        }
        if (!Checks.areEqual(this.modifier, coloredButtonConfig.modifier)) {
            return false;
        }
        if (this.enabled != coloredButtonConfig.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The text hash times 31 seeds the result, and combineLong folds in the color. A null icon
        // adds 0, and enabled adds 1 or 0 at the end.
        int hash = HashCombiner.combineLong(this.color, this.text.hashCode() * 31, 31);
        Painter brushPainter = this.icon;
        hash = (hash + (brushPainter == null ? 0 : brushPainter.hashCode())) * 31;
        hash = (this.modifier.hashCode() + hash) * 31;
        return hash + (this.enabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        String colorText = ContentScale.toStringImpl(this.color);
        StringBuilder builder = new StringBuilder("ColoredButtonConfig(text=");
        // Appends text, ", color=", the formatted color and ", icon=", in that order.
        HashCombiner.appendFourStrings(builder, this.text, ", color=", colorText, ", icon=");
        builder.append(this.icon);
        builder.append(", modifier=");
        builder.append(this.modifier);
        builder.append(", enabled=");
        return HashCombiner.appendValue(builder, this.enabled, ")");
    }
}
