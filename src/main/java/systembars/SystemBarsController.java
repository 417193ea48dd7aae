/*
 * Sets status and navigation bar colours and icon appearance for one Window. A null window yields
 * a null insets controller, so every method then skips both the icon request and the colour
 * change. setSystemBarsColor picks dark icons from the colour and applies that colour to both bars
 * with the default transform.
 */
package systembars;

import android.os.Build;
import android.view.View;
import android.view.Window;

import app.dispatch.ActionDispatcher;

import dl.b_2;

import h1.r_2;

import androidx.core.view.WindowInsetsControllerCompat;


import kotlin.jvm.functions.Function1;

public final class SystemBarsController {
    public final WindowInsetsControllerCompat insetsController;
    public final Window window;

    public SystemBarsController(View view, Window window) {
        WindowInsetsControllerCompat controller;
        // The view is checked but not stored; only the window is used later.
        b_2.m(view, "view");
        this.window = window;
        if (window != null) {
            controller = new WindowInsetsControllerCompat(window);
        } else {
            controller = null;
        }
        this.insetsController = controller;
    }

    public static void setSystemBarsColor(SystemBarsController controller, long color) {
        // Bright colours get dark bar icons.
        boolean darkIcons = androidx.compose.ui.graphics.a_2.q(color) > 0.5F;
        ActionDispatcher transform = SystemUiKt.defaultColorTransform;
        controller.setStatusBarColor(color, darkIcons, transform);
        // Navigation bar contrast enforcement is always requested on this path.
        controller.setNavigationBarColor(color, darkIcons, true, transform);
    }

    public final void setNavigationBarColor(long color, boolean darkIcons, boolean contrastEnforced, Function1 transformColorForLightContent) {
        b_2.m(transformColorForLightContent, "transformColorForLightContent");
        WindowInsetsControllerCompat controller = this.insetsController;
        if (controller != null) {
            ((WindowInsetsControllerCompat.Impl) controller.b).L(darkIcons);
        }
        // Window.setNavigationBarContrastEnforced exists only from API 29, so older versions skip
        // it.
        if (Build.VERSION.SDK_INT >= 29) {
            Window barWindow = this.window;
            if (barWindow != null) {
                barWindow.setNavigationBarContrastEnforced(contrastEnforced);
            }
        }
        Window barWindow = this.window;
        if (barWindow != null) {
            if (darkIcons) {
                WindowInsetsControllerCompat currentController = this.insetsController;
                boolean lightApplied = false;
                // D is queried after L(darkIcons) has run, so it reflects the request just made;
                // when it returns false or there is no controller, the colour goes through
                // transformColorForLightContent first.
                if (currentController != null && ((WindowInsetsControllerCompat.Impl) currentController.b).D()) {
                    lightApplied = true;
                }
                if (!lightApplied) {
                    color = ((r_2) transformColorForLightContent.invoke(new r_2(color))).a;
                }
            }
            // Without darkIcons the colour is used as given.
            barWindow.setNavigationBarColor(androidx.compose.ui.graphics.a_2.t(color));
        }
    }

    public final void setStatusBarColor(long color, boolean darkIcons, Function1 transformColorForLightContent) {
        b_2.m(transformColorForLightContent, "transformColorForLightContent");
        WindowInsetsControllerCompat controller = this.insetsController;
        if (controller != null) {
            ((WindowInsetsControllerCompat.Impl) controller.b).M(darkIcons);
        }
        Window barWindow = this.window;
        if (barWindow != null) {
            if (darkIcons) {
                WindowInsetsControllerCompat currentController = this.insetsController;
                boolean lightApplied = false;
                // Same check as for the navigation bar, with E queried after M(darkIcons).
                if (currentController != null && ((WindowInsetsControllerCompat.Impl) currentController.b).E()) {
                    lightApplied = true;
                }
                if (!lightApplied) {
                    color = ((r_2) transformColorForLightContent.invoke(new r_2(color))).a;
                }
            }
            barWindow.setStatusBarColor(androidx.compose.ui.graphics.a_2.t(color));
        }
    }
}
