package e3;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Stands in for Material's datepicker CalendarItemStyle.create(Context, int), which reads one
 * calendar item style (insets, colours, shape) from a style resource. That class is package-private
 * in com.google.android.material.datepicker, so it is reached through reflection; the result is the
 * library's own CalendarItemStyle.
 */
public final class c {
    private c() {
    }

    public static Object a(Context context, int styleResId) {
        try {
            Class<?> styleClass = Class.forName("com.google.android.material.datepicker.CalendarItemStyle");
            Method create = styleClass.getDeclaredMethod("create", Context.class, int.class);
            create.setAccessible(true);
            return create.invoke(null, context, styleResId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Material CalendarItemStyle is not available", e);
        }
    }
}
