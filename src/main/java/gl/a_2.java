package gl;

import android.content.Context;

/**
 * Stands for Hilt's ApplicationContextModule: the module that holds the application's context for
 * the app component. Callers read the same context under three names (a, context,
 * applicationContext).
 */
public final class a_2 {
    public final Context a;
    public final Context context;
    public final Context applicationContext;

    public a_2(Context applicationContext) {
        this.a = applicationContext;
        this.context = applicationContext;
        this.applicationContext = applicationContext;
    }
}
