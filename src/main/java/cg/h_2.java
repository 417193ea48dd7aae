package cg;

import android.app.Application;
import android.content.Context;

/**
 * Stands for Hilt's ApplicationContextModule provider of the Application: the context the module
 * holds, as the application object it belongs to.
 */
public final class h_2 {
    private h_2() {
    }

    public static Application c(gl.a_2 module) {
        Context context = module.a;
        if (context instanceof Application) {
            return (Application) context;
        }
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            return (Application) applicationContext;
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }
}
