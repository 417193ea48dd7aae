package app.navargs;

import android.os.Bundle;

/**
 * Reading navigation arguments: checks the bundle, gives it the arguments class's class loader and
 * says whether it holds the key.
 */
public final class BundleArgs {
    private BundleArgs() {
    }

    /** Throws NullPointerException naming the parameter when bundle is null. */
    public static boolean hasArgument(Bundle bundle, String parameterName, Class<?> argsClass, String key) {
        if (bundle == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameterName);
        }
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
