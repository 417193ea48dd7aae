/*
 * Holds one static ComposableLambda built from WatchScreenContent.contactPermissionImage, created
 * once when the class loads.
 */
package app.permission2;

import androidx.compose.runtime.internal.ComposableLambda;

import app.mywatch.WatchScreenContent;

import app.pushtag.ComposableLambdas;

public abstract class ContactPermissionDefaults {
    public static final ComposableLambda defaultConfig = ComposableLambdas.create(WatchScreenContent.contactPermissionImage, false, -195813);
}
