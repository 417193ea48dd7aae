/*
 * Holds a composable lambda built once at class load from a notifications section of the
 * watch-screen content; the static block builds a second one from another section.
 */
package app.notifications;

import androidx.compose.runtime.internal.ComposableLambda;

import app.mywatch.WatchScreenContent;

import app.pushtag.ComposableLambdas;

public abstract class ComposeStateHolder {
   public static final ComposableLambda cachedState = ComposableLambdas.create(WatchScreenContent.notificationsWidgetSection, false, 477517942);

   static {
      ComposableLambdas.create(WatchScreenContent.secondNotificationsSection, false, 1941822816);
   }
}
