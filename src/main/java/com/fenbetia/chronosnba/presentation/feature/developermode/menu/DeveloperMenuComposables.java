/*
 * Holds seven ComposableLambda constants that are built once, when the class initializes, and
 * shared by every use. Each one wraps a ComposeContent or ScreenLambda instance, passed to
 * ya.a_2.C along with false and a fixed int. Since the fields are static and final, callers get
 * the same object each time rather than a new lambda per call.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

import app.ui.screens.ComposeContent;
import app.ui.screens.ScreenLambda;

public abstract class DeveloperMenuComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda4;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda5;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda6;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda7;

    static {
        // The seven ints are all different from each other. Changing one, or moving it to another
        // lambda, changes what ya.a_2.C receives for that constant.
        lambda1 = ya.a_2.C(ComposeContent.instance$1, false, 1958443203);
        lambda2 = ya.a_2.C(ScreenLambda.instance$10, false, 2015017417);
        lambda3 = ya.a_2.C(ComposeContent.instance$2, false, -872886076);
        lambda4 = ya.a_2.C(ScreenLambda.instance$11, false, -816311862);
        lambda5 = ya.a_2.C(ComposeContent.instance$3, false, 590751941);
        lambda6 = ya.a_2.C(ScreenLambda.instance$12, false, 647326155);
        lambda7 = ya.a_2.C(ScreenLambda.instance$13, false, -760884596);
    }

}
