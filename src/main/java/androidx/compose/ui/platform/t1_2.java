package androidx.compose.ui.platform;

// Hands on to androidx.compose.ui.platform.CompositionLocalsKt (LocalSoftwareKeyboardController.current).

import androidx.compose.runtime.Composer;

public final class t1_2 {

    private t1_2() {
    }

    public static SoftwareKeyboardController a(Composer composer) {
        return (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
    }
}
