/*
 * Value type for one widget's id, its position and whether it is enabled. Equality and hash code
 * both use all three fields, so two instances are equal exactly when every field matches.
 */
package widget2;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
public final class WidgetEntity {
    public final boolean enabled;
    public final String widgetId;
    public final int widgetPosition;

    public WidgetEntity(final String widgetId, final int widgetPosition, final boolean enabled) {
        // Rejecting a null id lets hashCode call widgetId.hashCode() without a null check.
        Intrinsics.checkNotNullParameter((Object)widgetId, "widgetId");
        this.widgetId = widgetId;
        this.widgetPosition = widgetPosition;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetEntity)) {
            return false;
        }
        final WidgetEntity widgetEntity = (WidgetEntity)o;
        // areEqual compares the ids by value, and position and flag must also match.
        return Intrinsics.areEqual(this.widgetId, widgetEntity.widgetId) && this.widgetPosition == widgetEntity.widgetPosition && this.enabled == widgetEntity.enabled;
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 is mixed with the position through HashCombiner.combine, and 1 is
        // added when the widget is enabled.
        return HashCombiner.combine(this.widgetPosition, this.widgetId.hashCode() * 31, 31) + (this.enabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("WidgetEntity(widgetId=");
        sb.append(this.widgetId);
        sb.append(", widgetPosition=");
        sb.append(this.widgetPosition);
        // The printed label for the flag is the text "enable=", which differs from the field name.
        sb.append(", enable=");
        return HashCombiner.appendValue(sb, this.enabled, ")");
    }
}
