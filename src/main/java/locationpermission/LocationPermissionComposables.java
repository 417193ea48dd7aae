/*
 * Holds one composable lambda, created once at class load from
 * WatchScreenContent.locationPermissionImage through ComposableLambdas.
 */
package locationpermission;

import app.mywatch.WatchScreenContent;
import app.pushtag.ComposableLambdas;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LocationPermissionComposables {

	public static final ComposableLambda content = ComposableLambdas.composableLambda(
			WatchScreenContent.locationPermissionImage, false, 885972184);
}
