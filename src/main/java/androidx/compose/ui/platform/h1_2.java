/*
 * Exposes four platform CompositionLocal keys as static fields read once when the class loads, and
 * a forwards ProvideCommonCompositionLocals so Java can install the common locals around its
 * content.
 */
package androidx.compose.ui.platform;

// Hands on to androidx.compose.ui.platform.CompositionLocalsKt (LocalDensity, LocalFocusManager, LocalFontLoader, LocalLayoutDirection, ProvideCommonCompositionLocals).

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class h1_2 {

    private h1_2() {
    }

    public static final ProvidableCompositionLocal<Density> e = CompositionLocalsKt.getLocalDensity();

    public static final ProvidableCompositionLocal<FocusManager> f = CompositionLocalsKt.getLocalFocusManager();

    /**
     * The suppression covers the read of the deprecated font-loader local.
     */
    @SuppressWarnings("deprecation")
    public static final ProvidableCompositionLocal<Font.ResourceLoader> h = CompositionLocalsKt.getLocalFontLoader();

    public static final ProvidableCompositionLocal<LayoutDirection> k = CompositionLocalsKt.getLocalLayoutDirection();

    /** ProvideCommonCompositionLocals(owner, uriHandler, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Owner owner, UriHandler uriHandler, Function2 content, Composer composer, int changed) {
        // The raw Function2 is cast unchecked to composable content; it must take (Composer,
        // Integer), or the call fails when the content runs.
        CompositionLocalsKt.ProvideCommonCompositionLocals(owner, uriHandler, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }
}
