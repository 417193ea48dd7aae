package ag.sportradar.mobile.widgets.us.data;

import kotlin.jvm.internal.Intrinsics;

import url.parts.UuidConverter;

import time.LanguagesFontsFragmentComponent;

public final class SDKConfigKt {
    private static LanguagesFontsFragmentComponent timeProvider = UuidConverter.DEFAULT_PROVIDER;

    public static final LanguagesFontsFragmentComponent getTimeProvider() {
        return timeProvider;
    }

    /**
     * Starts as UuidConverter.DEFAULT_PROVIDER. The setter rejects null, so the getter never
     * returns null.
     */
    public static final void setTimeProvider(LanguagesFontsFragmentComponent languagesFontsFragmentComponent) {
        Intrinsics.checkNotNullParameter(languagesFontsFragmentComponent, "<set-?>");
        timeProvider = languagesFontsFragmentComponent;
    }
}
