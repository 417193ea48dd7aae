/*
 * Navigation action from the location-permission screen to the access-notification permission
 * screen. isFirstWatchOnboarding is always set to true, and only isNavigatingFromDashboard comes
 * from the caller. getArguments writes both flags into a new Bundle, and equals, hashCode and
 * toString compare and print both.
 */
package locationpermission;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

import hashing.HashCombiner;
import androidx.navigation.NavDirections;
public final class ActionLocationPermissionToAccessNotification implements NavDirections
{
	public final boolean isFirstWatchOnboarding;

	public final boolean isNavigatingFromDashboard;

	public ActionLocationPermissionToAccessNotification( final boolean isNavigatingFromDashboard )
	{
		// The constructor has no parameter for this flag, so every instance reports true.
		isFirstWatchOnboarding = true;
		this.isNavigatingFromDashboard = isNavigatingFromDashboard;
	}

	@Override
	public Bundle getArguments()
	{
		final Bundle bundle = new Bundle();
		// Both keys are written on every call, even though the first value never varies.
		bundle.putBoolean( "isFirstWatchOnboarding", isFirstWatchOnboarding );
		bundle.putBoolean( "isNavigatingFromDashboard", isNavigatingFromDashboard );
		return bundle;
	}

	@Override
	public int getActionId()
	{
		return R.id.action_locationPermissionFragment_to_accessNotificationPermissionFragment;
	}

	@Override
	public boolean equals( final Object o )
	{
		if( this == o )
		{
			return true;
		}
		if( !( o instanceof ActionLocationPermissionToAccessNotification ) )
		{
			return false;
		}
		final ActionLocationPermissionToAccessNotification actionLocationPermissionFragmentToAccessNotificationPermissionFragment = (ActionLocationPermissionToAccessNotification)o;
		return isFirstWatchOnboarding == actionLocationPermissionFragmentToAccessNotificationPermissionFragment.isFirstWatchOnboarding
				&& isNavigatingFromDashboard == actionLocationPermissionFragmentToAccessNotificationPermissionFragment.isNavigatingFromDashboard;
	}

	@Override
	public int hashCode()
	{
		// The first flag is always true, so this is 1*31 plus the dashboard flag: 31 for false, 32
		// for true.
		return ( isFirstWatchOnboarding ? 1 : 0 ) * 31 + ( isNavigatingFromDashboard ? 1 : 0 );
	}

	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append( "ActionLocationPermissionFragmentToAccessNotificationPermissionFragment(isFirstWatchOnboarding=" );
		sb.append( isFirstWatchOnboarding );
		sb.append( ", isNavigatingFromDashboard=" );
		return HashCombiner.appendBooleanAndClose( sb, isNavigatingFromDashboard, ")" );
	}
}
