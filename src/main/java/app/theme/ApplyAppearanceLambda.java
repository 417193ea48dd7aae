/*
 * A coroutine body that pushes theme colours to the system bars in one pass. It captures a bar
 * controller, the theme settings and two overrides. invokeSuspend first sets the status bar,
 * taking its colour from the fallback or from the settings. It then sets the navigation bar,
 * taking its colour from themeOverride or from the settings. Both calls get the settings'
 * dark-icon flag and the shared defaultColorTransform. invoke builds a fresh copy through create
 * and runs it at once, and the body never suspends.
 */
package app.theme;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.database.ResultUtils;

import app.dispatch.ActionDispatcher;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import palette.ThemeSettings;

import systembars.SystemBarsController;

import systembars.SystemUiKt;

public final class ApplyAppearanceLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SystemBarsController store;
    public final boolean useFallback;
    public final ThemeSettings settings;
    public final long fallbackValue;
    public final Color themeOverride;

    /**
     * The arity 2 passed to super matches the two arguments of Function2.
     */
    public ApplyAppearanceLambda(SystemBarsController systemBarsController, boolean useFallback, ThemeSettings themeSettings, long fallbackValue, Color themeOverride, Continuation continuation) {
        super(2, continuation);
        this.store = systemBarsController;
        this.useFallback = useFallback;
        this.settings = themeSettings;
        this.fallbackValue = fallbackValue;
        this.themeOverride = themeOverride;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value into a new instance bound to the given continuation. The
        // first argument, the scope, is not kept.
        return new ApplyAppearanceLambda(this.store, this.useFallback, this.settings, this.fallbackValue, this.themeOverride, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped and Unit is returned. This is correct only while
        // the body never returns a suspended marker.
        ApplyAppearanceLambda applyAppearanceLambda = (ApplyAppearanceLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applyAppearanceLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ThemeSettings themeSettings = this.settings;
        // When useFallback is true the status bar takes fallbackValue. When false it takes
        // themeSettings.statusBarColor().
        long statusColor = this.useFallback ? this.fallbackValue : themeSettings.statusBarColor();
        boolean darkIcons = themeSettings.useDarkIcons();
        ActionDispatcher colorTransform = SystemUiKt.defaultColorTransform;
        this.store.setStatusBarColor(statusColor, darkIcons, colorTransform);
        SystemBarsController systemBarsController = this.store;
        Color colorValue = this.themeOverride;
        // A non-null themeOverride takes precedence, and only a null one falls back to
        // themeSettings.navigationBarColor(). The extra true argument is passed only here, not in
        // the status-bar call.
        systemBarsController.setNavigationBarColor(colorValue != null ? colorValue.value : themeSettings.navigationBarColor(), themeSettings.useDarkIcons(), true, colorTransform);
        return Unit.INSTANCE;
    }
}
