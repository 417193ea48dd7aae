/*
 * Fixed padding sizes for the theme (small 4, medium 8, large 24) held as a value type. The fields
 * are final and set by constant initialisers, so every instance carries these same three values.
 */
package app.theme;

import hashing.HashCombiner;

import strings.StringBuilderHelper;

import units.Dp;

public final class AppDimensions {

    public final float paddingSmall = 4;

    public final float paddingMedium = 8;

    public final float paddingLarge = 24;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDimensions)) {
            return false;
        }
        AppDimensions appDimensions = (AppDimensions) obj;
        return Dp.isSame(this.paddingSmall, appDimensions.paddingSmall) && Dp.isSame(this.paddingMedium, appDimensions.paddingMedium) && Dp.isSame(this.paddingLarge, appDimensions.paddingLarge);
    }

    public final int hashCode() {
        // Folds the fields in order: small's Float.hashCode times 31 seeds
        // StringBuilderHelper.addFloat together with medium and multiplier 31, and large's
        // Float.hashCode is added last. Reordering the terms changes the value.
        return Float.hashCode(this.paddingLarge) + StringBuilderHelper.addFloat(this.paddingMedium, Float.hashCode(this.paddingSmall) * 31, 31);
    }

    public final String toString() {
        // Each padding is formatted by Dp.format first, then labels and values are handed in
        // output order to HashCombiner.builderOf and HashCombiner.finish.
        String small = Dp.format(this.paddingSmall);
        String medium = Dp.format(this.paddingMedium);
        String large = Dp.format(this.paddingLarge);
        StringBuilder builder = HashCombiner.builderOf("AppDimensions(paddingSmall=", small, ", paddingMedium=", medium, ", paddingLarge=");
        return HashCombiner.finish(builder, large, ")");
    }
}
