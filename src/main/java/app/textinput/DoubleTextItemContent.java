/*
 * Holds the settings for one two-text input item: left and right text, a character limit, an
 * optional icon and tint, keyboard options and two flags. The constructor takes a bit mask naming
 * which optional arguments to replace with defaults, applies those defaults before its null
 * checks, then stores the result. equals, hashCode and toString all cover the same eight fields.
 */
package app.textinput;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.graphics.Color;
import hashing.HashCombiner;
import app.lang.Checks;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DoubleTextItemContent {

    public final String textLeft;

    public final String textRight;

    public final int maximumChar;

    public final ImageVector icon;

    public final KeyboardOptions keyboardOptions;

    /**
     * The only non-final field; changing it after the object is placed in a hash-based collection
     * changes both its equality and its hashCode.
     */
    public boolean shouldReset;

    public final boolean shouldForceValidate;

    public final Color iconTint;

    // Set bits in defaults replace the matching optional arguments with their default values.
    public DoubleTextItemContent(String textLeft, String textRight, int maximumChar, ImageVector icon,
            KeyboardOptions keyboardOptions, boolean shouldReset, boolean shouldForceValidate, Color iconTint,
            int defaults) {
        // Bits 4, 8 and 0x10 set maximumChar to 0, icon to null and keyboardOptions to the
        // default. Bits 1 and 2 are never read, so both texts always come from the arguments.
        // Example: defaults 0x14 keeps the given icon but uses maximumChar 0 and default keyboard
        // options.
        if ((defaults & 4) != 0) {
            maximumChar = 0;
        }
        if ((defaults & 8) != 0) {
            icon = null;
        }
        if ((defaults & 0x10) != 0) {
            keyboardOptions = KeyboardOptions.Companion.getDefault();
        }
        Checks.checkNotNullParameter(textLeft, "textLeft");
        Checks.checkNotNullParameter(textRight, "textRight");
        // keyboardOptions is defaulted before this check, so a null argument passes when bit 0x10
        // is set and fails otherwise.
        Checks.checkNotNullParameter(keyboardOptions, "keyboardOptions");
        // Bits 0x20, 0x40 and 0x80 force shouldReset and shouldForceValidate to false and iconTint
        // to null, whatever was passed in.
        boolean resetValue = (defaults & 0x20) != 0 ? false : shouldReset;
        boolean forceValidateValue = (defaults & 0x40) != 0 ? false : shouldForceValidate;
        Color tintValue = (defaults & 0x80) != 0 ? null : iconTint;
        this.textLeft = textLeft;
        this.textRight = textRight;
        this.maximumChar = maximumChar;
        this.icon = icon;
        this.keyboardOptions = keyboardOptions;
        this.shouldReset = resetValue;
        this.shouldForceValidate = forceValidateValue;
        this.iconTint = tintValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleTextItemContent)) {
            return false;
        }
        DoubleTextItemContent other = (DoubleTextItemContent) obj;
        String otherTextLeft = other.textLeft;
        // References, including the nullable icon and iconTint, are compared with Checks.areEqual;
        // ints and booleans use ==.
        if (!Checks.areEqual(this.textLeft, otherTextLeft)) {
            return false;
        }
        if (!Checks.areEqual(textRight, other.textRight)) {
            return false;
        }
        if (maximumChar != other.maximumChar) {
            return false;
        }
        if (!Checks.areEqual(icon, other.icon)) {
            return false;
        }
        if (!Checks.areEqual(keyboardOptions, other.keyboardOptions)) {
            return false;
        }
        if (shouldReset != other.shouldReset) {
            return false;
        }
        if (shouldForceValidate != other.shouldForceValidate) {
            return false;
        }
        if (!Checks.areEqual(iconTint, other.iconTint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right with a multiplier of 31, counting booleans as 1 or 0 and
        // a null icon or tint as 0, so it matches equals field for field.
        int result = this.textLeft.hashCode() * 31;
        int withTextRight = HashCombiner.combineString(textRight, result, 31);
        int withMaximumChar = HashCombiner.combineInt(maximumChar, withTextRight, 31);
        ImageVector icon = this.icon;
        int withIcon = (withMaximumChar + (icon == null ? 0 : icon.hashCode())) * 31;
        int withKeyboardOptions = (keyboardOptions.hashCode() + withIcon) * 31;
        int reset = this.shouldReset ? 1 : 0;
        // Both ternaries here and below reduce to the boolean as 1 or 0. Example: with
        // withKeyboardOptions at 0 and shouldReset true, withReset is (0 + 1) * 31 = 31.
        int withReset = (withKeyboardOptions + (reset != 0 ? 1 : reset)) * 31;
        int forceValidate = this.shouldForceValidate ? 1 : 0;
        int withForceValidate = (withReset + (forceValidate == 0 ? forceValidate : 1)) * 31;
        Color iconTint = this.iconTint;
        return withForceValidate + (iconTint != null ? iconTint.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean reset = this.shouldReset;
        return "DoubleTextItemContent(textLeft=" + textLeft + ", textRight=" + textRight + ", maximumChar=" + maximumChar + ", icon=" + icon
                + ", keyboardOptions=" + keyboardOptions + ", shouldReset=" + reset + ", shouldForceValidate=" + shouldForceValidate + ", iconTint=" + iconTint
                + ")";
    }
}
