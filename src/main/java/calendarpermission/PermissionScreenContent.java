/*
 * Holds one static ComposableLambda, created once at class load from
 * WatchScreenContent.calendarPermissionImage with the flag false and a fixed integer key.
 */
package calendarpermission;

import app.mywatch.WatchScreenContent;

import app.pushtag.ComposableLambdas;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PermissionScreenContent {

    public static final ComposableLambda permissionContent = ComposableLambdas.composableLambda(WatchScreenContent.calendarPermissionImage, false, -455617157);
}
