package na;

// Merged holder. S0 hands on to dagger.internal.Preconditions.checkNotNullFromProvides (the check
// generated Dagger code runs on each value a @Provides method returns); D to the screens' frame,
// app.ui.screens.ScreenComposables.Screen; its other members belong to other families.

public final class a_2 {

    private a_2() {
    }

    /** The value itself; throws NullPointerException when a provider handed out null. */
    public static <T> T S0(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }

    /** ScreenComposables.Screen(darkTheme, systemBars, modifier, backgroundColor, navigationBarColor, screen, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void D(boolean darkTheme, Object systemBars, androidx.compose.ui.Modifier modifier, long backgroundColor,
                         Object navigationBarColor, Object screen, kotlin.jvm.functions.Function2 content,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui.screens.ScreenComposables.Screen(darkTheme, systemBars, modifier, backgroundColor, navigationBarColor, screen,
                content, composer, changed, defaults);
    }

    /**
     * The screen-content router's last case (app.blob.dev.ScreenContentLambda). The holder's
     * original body and the types of its owner and extra (pf.d, of.a_2) are not in the tree, so the
     * content it drew is not known; calling it fails loudly rather than drawing something made up.
     */
    public static void f0(Object owner, Object extra, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("na.a_2.f0: content not identified");
    }
    /** The datatransport runtime's log tag for tag (its Logging.getTag): "TransportRuntime." + tag, cut to 23 characters. */
    public static String f2(String tag) {
        String full = "TransportRuntime." + tag;
        return full.length() > 23 ? full.substring(0, 23) : full;
    }

    /** The datatransport runtime's error log (its Logging.e): logs message and error when ERROR is loggable for tag. */
    public static void y1(String tag, String message, Throwable error) {
        String logTag = f2(tag);
        if (android.util.Log.isLoggable(logTag, android.util.Log.ERROR)) {
            android.util.Log.e(logTag, message, error);
        }
    }

    /** The datatransport runtime's debug log (its Logging.d): formats and logs when DEBUG is loggable for tag. */
    public static void o1(String tag, String format, Object arg) {
        String logTag = f2(tag);
        if (android.util.Log.isLoggable(logTag, android.util.Log.DEBUG)) {
            android.util.Log.d(logTag, String.format(format, arg));
        }
    }
}
