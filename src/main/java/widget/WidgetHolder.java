/*
 * Holds a single h0_2 passed in at construction, exposed as the final field source.
 */
package widget;

import app.dispatch.h0_2;

public final class WidgetHolder {
    public final h0_2 source;

    public WidgetHolder(h0_2 source) {
        this.source = source;
    }
}
