/*
 * Immutable value for one graph toggle section: a title icon resource id, title and unit text, an
 * average value, high and low label/value pairs, and flags for missing data, enabled and checked
 * state. Equality, hash and string form each use all eleven fields in declaration order, so two
 * configs built from equal arguments compare equal and hash alike.
 */
package app.activity.graph;

/**
 * Configuration for a single graph toggle section.
 */
public final class GraphToggleConfig {
    /**
     * Android resource id of the title icon; it is compared as a plain int and never resolved
     * here.
     */
    public final int titleIconResId;
    public final String title;
    public final String unit;
    public final String averageValue;
    public final String highLabel;
    public final String highValue;
    public final String lowLabel;
    public final String lowValue;
    public final boolean showDataMissing;
    public final boolean enabled;
    public final boolean checked;

    public GraphToggleConfig(
            int titleIconResId,
            String title,
            String unit,
            String averageValue,
            String highLabel,
            String highValue,
            String lowLabel,
            String lowValue,
            boolean showDataMissing,
            boolean enabled,
            boolean checked
    ) {
        // Only unit, averageValue, highValue and lowValue are passed to dl.b_2.m, each with its
        // own name, before any field is assigned; title, highLabel and lowLabel are stored without
        // that step.
        dl.b_2.m(unit, "unit");
        dl.b_2.m(averageValue, "averageValue");
        dl.b_2.m(highValue, "highValue");
        dl.b_2.m(lowValue, "lowValue");
        this.titleIconResId = titleIconResId;
        this.title = title;
        this.unit = unit;
        this.averageValue = averageValue;
        this.highLabel = highLabel;
        this.highValue = highValue;
        this.lowLabel = lowLabel;
        this.lowValue = lowValue;
        this.showDataMissing = showDataMissing;
        this.enabled = enabled;
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity shortcut skips the field-by-field comparison.
        if (this == o) {
            return true;
        }
        // An instanceof test also returns false for null.
        if (!(o instanceof GraphToggleConfig)) {
            return false;
        }
        GraphToggleConfig that = (GraphToggleConfig) o;
        // The int id is compared with !=, the seven strings through dl.b_2.e, and the three flags
        // with !=; the first mismatch returns false.
        if (this.titleIconResId != that.titleIconResId) {
            return false;
        }
        if (!dl.b_2.e(this.title, that.title)) {
            return false;
        }
        if (!dl.b_2.e(this.unit, that.unit)) {
            return false;
        }
        if (!dl.b_2.e(this.averageValue, that.averageValue)) {
            return false;
        }
        if (!dl.b_2.e(this.highLabel, that.highLabel)) {
            return false;
        }
        if (!dl.b_2.e(this.highValue, that.highValue)) {
            return false;
        }
        if (!dl.b_2.e(this.lowLabel, that.lowLabel)) {
            return false;
        }
        if (!dl.b_2.e(this.lowValue, that.lowValue)) {
            return false;
        }
        if (this.showDataMissing != that.showDataMissing) {
            return false;
        }
        if (this.enabled != that.enabled) {
            return false;
        }
        return this.checked == that.checked;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the id times 31. Each string is then handed to HashCombiner.c with
        // the running result and the multiplier 31.
        int result = Integer.hashCode(this.titleIconResId) * 31;
        result = hashing.HashCombiner.c(this.title, result, 31);
        result = hashing.HashCombiner.c(this.unit, result, 31);
        result = hashing.HashCombiner.c(this.averageValue, result, 31);
        result = hashing.HashCombiner.c(this.highLabel, result, 31);
        result = hashing.HashCombiner.c(this.highValue, result, 31);
        result = hashing.HashCombiner.c(this.lowLabel, result, 31);
        result = hashing.HashCombiner.c(this.lowValue, result, 31);
        // Each boolean counts as 1 or 0. With a running result R and showDataMissing true, this
        // gives (R + 1) * 31. The last flag, checked, is added without a trailing multiply.
        result = (result + (this.showDataMissing ? 1 : 0)) * 31;
        result = (result + (this.enabled ? 1 : 0)) * 31;
        return result + (this.checked ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The builder receives the prefix and the first ten fields in declaration order. The
        // checked value and the closing ")" are passed separately to HashCombiner.finishBoolean.
        return hashing.HashCombiner.finishBoolean(new StringBuilder("GraphToggleConfig(titleIconResId=").append(this.titleIconResId)
                .append(", title=").append(this.title)
                .append(", unit=").append(this.unit)
                .append(", averageValue=").append(this.averageValue)
                .append(", highLabel=").append(this.highLabel)
                .append(", highValue=").append(this.highValue)
                .append(", lowLabel=").append(this.lowLabel)
                .append(", lowValue=").append(this.lowValue)
                .append(", showDataMissing=").append(this.showDataMissing)
                .append(", enabled=").append(this.enabled)
                .append(", checked="), this.checked, ")");
    }
}
