/*
 * Keeps the Android LocalContext and LocalView keys in static fields, read at class load, so Java
 * can look up the current Context and View.
 */
package androidx.compose.ui.platform;

// Hands on to androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalContext, LocalView).

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class n0_2 {

    private n0_2() {
    }

    public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();

    public static final ProvidableCompositionLocal<View> f = AndroidCompositionLocals_androidKt.getLocalView();
}
