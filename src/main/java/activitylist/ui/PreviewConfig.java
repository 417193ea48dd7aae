/*
 * Immutable value with one color and six float settings, only density coming from the caller;
 * equals, hashCode and toString cover all seven fields in the same order.
 */
package activitylist.ui;

import strings.StringBuilderHelper;

import h1.r_2;

public final class PreviewConfig {

    public final long color;
    public final float strokeWidth;
    public final float circleRadius;
    public final float dashIntervals;
    public final float width;
    public final float height;
    public final float density;

    /**
     * All fields but density are fixed: new PreviewConfig(2.0f) gets strokeWidth 1.0, circleRadius
     * 7.0, dashIntervals 10.0, width and height 100.0, density 2.0.
     */
    public PreviewConfig(float density) {
        this.color = androidx.compose.ui.graphics.a_2.d(4294394427L);
        this.strokeWidth = 1.0f;
        this.circleRadius = 7.0f;
        this.dashIntervals = 10.0f;
        this.width = 100.0f;
        this.height = 100.0f;
        this.density = density;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviewConfig)) {
            return false;
        }
        PreviewConfig previewConfig = (PreviewConfig) other;
        if (!r_2.c(this.color, previewConfig.color)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, in line with
        // Float.hashCode.
        if (Float.compare(this.strokeWidth, previewConfig.strokeWidth) != 0) {
            return false;
        }
        if (Float.compare(this.circleRadius, previewConfig.circleRadius) != 0) {
            return false;
        }
        if (Float.compare(this.dashIntervals, previewConfig.dashIntervals) != 0) {
            return false;
        }
        if (Float.compare(this.width, previewConfig.width) != 0) {
            return false;
        }
        if (Float.compare(this.height, previewConfig.height) != 0) {
            return false;
        }
        // The other floats are the same constants in every instance, so density is the float that
        // tells instances apart.
        return Float.compare(this.density, previewConfig.density) == 0;
    }

    public final int hashCode() {
        // Folds the fields in equals order: r_2.i(color) times 31 seeds the chain, each nested
        // hashFloat call takes the next float, the running value and 31, and
        // Float.hashCode(density) is added last.
        return Float.hashCode(this.density) + StringBuilderHelper.hashFloat(this.height, StringBuilderHelper.hashFloat(this.width, StringBuilderHelper.hashFloat(this.dashIntervals, StringBuilderHelper.hashFloat(this.circleRadius, StringBuilderHelper.hashFloat(this.strokeWidth, r_2.i(this.color) * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // For density 2.0 the text ends with "height=100.0, density=2.0)".
        StringBuilder sb = new StringBuilder("PreviewConfig(color=");
        sb.append(r_2.j(this.color));
        sb.append(", strokeWidth=");
        sb.append(this.strokeWidth);
        sb.append(", circleRadius=");
        sb.append(this.circleRadius);
        sb.append(", dashIntervals=");
        sb.append(this.dashIntervals);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", density=");
        sb.append(this.density);
        sb.append(')');
        return sb.toString();
    }
}
