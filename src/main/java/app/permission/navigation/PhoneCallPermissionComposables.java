/*
 * Holds one static ComposableLambda, built once at class load by ya.a_2.C from
 * WatchScreenContent.pushNotificationImage.
 */
package app.permission.navigation;

import app.mywatch.WatchScreenContent;

public abstract class PhoneCallPermissionComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda = ya.a_2.C(WatchScreenContent.pushNotificationImage, false, -1096852786);
}
