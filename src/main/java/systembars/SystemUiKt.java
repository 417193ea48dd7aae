/*
 * Supplies a SystemBarsController for the current composition, bound to the window hosting
 * LocalView: a dialog's own window when the view sits in one, otherwise the window of the
 * enclosing Activity. The controller is remembered across recompositions and rebuilt only when the
 * view or window changes.
 */
package systembars;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.n0_2;

import app.dispatch.ActionDispatcher;
import app.integration.AppServices;

import dl.b_2;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import androidx.compose.ui.window.DialogLayout;
import androidx.compose.ui.window.DialogWindowProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SystemUiKt {
    public static final long scrimColor = androidx.compose.ui.graphics.a_2.b(0.0f, 0.0f, 0.0f, 0.3f, ColorSpaces.INSTANCE.getSrgb());
    /**
     * Passed by setSystemBarsColor and applied only when the dark-icon check fails.
     */
    public static final ActionDispatcher defaultColorTransform = ActionDispatcher.transformOffset;

    public static final SystemBarsController rememberSystemUiController(Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceableGroup(-715745933);
        composerImpl.startReplaceableGroup(1009281237);
        ProvidableCompositionLocal localView = n0_2.f;
        ViewParent parent = ((View) composerImpl.consume(localView)).getParent();
        DialogWindowProvider windowProvider = null;
        // A dialog window takes priority over the activity window.
        if (parent instanceof DialogWindowProvider) {
            windowProvider = (DialogWindowProvider) parent;
        }
        Window window;
        if (windowProvider != null) {
            window = ((DialogLayout) windowProvider).getWindow();
        } else {
            window = null;
        }
        if (window == null) {
            Context context = ((View) composerImpl.consume(localView)).getContext();
            b_2.l(context, "LocalView.current.context");
            // Walk the context wrappers up to the hosting activity.
            while (true) {
                // Stops at the first Activity; a context that is neither an Activity nor a
                // ContextWrapper ends the walk with no window, and the controller then does
                // nothing.
                if (context instanceof Activity) {
                    window = ((Activity) context).getWindow();
                    break;
                } else if (context instanceof ContextWrapper) {
                    Context baseContext = ((ContextWrapper) context).getBaseContext();
                    b_2.l(baseContext, "baseContext");
                    context = baseContext;
                } else {
                    window = null;
                    break;
                }
            }
        }
        composerImpl.endReplaceableGroup();
        View view = (View) composerImpl.consume(n0_2.f);
        composerImpl.startReplaceableGroup(511388516);
        // The bitwise | makes both changed calls run every time, keeping the composer's record of
        // both keys current; a short-circuit would skip the window check.
        boolean changed = composerImpl.changed(view) | composerImpl.changed(window);
        Object remembered = composerImpl.rememberedValue();
        // A new controller is stored when either key changed or the remembered slot holds the
        // AppServices.tokenCache object instead of a controller.
        if (changed || remembered == AppServices.tokenCache) {
            remembered = new SystemBarsController(view, window);
            composerImpl.updateRememberedValue(remembered);
        }
        composerImpl.endReplaceableGroup();
        SystemBarsController systemUiController = (SystemBarsController) remembered;
        // Closes the outer group opened first, keeping the three start and end calls balanced.
        composerImpl.endReplaceableGroup();
        return systemUiController;
    }
}
