/*
 * Typed arguments of the location-permission screen. fromBundle reads three booleans, and each is
 * optional and defaults to false when its key is absent. isFirstWatchOnboarding is checked through
 * FragmentHelpers.hasBundleKey, while the other two use Bundle.containsKey. equals, hashCode and
 * toString cover all three flags.
 */
package locationpermission;

import android.os.Bundle;

import activitydetail.FragmentHelpers;

import hashing.HashCombiner;
import androidx.navigation.NavArgs;
public final class LocationPermissionFragmentArgs implements NavArgs
{
	public final boolean backgroundLocation;

	public final boolean isFirstWatchOnboarding;

	public final boolean isNavigatingFromDashboard;

	/**
	 * Parameter order is onboarding, dashboard, background; fromBundle passes them in that order.
	 */
	public LocationPermissionFragmentArgs( final boolean isFirstWatchOnboarding,
	                                       final boolean isNavigatingFromDashboard, final boolean backgroundLocation )
	{
		this.isFirstWatchOnboarding = isFirstWatchOnboarding;
		this.isNavigatingFromDashboard = isNavigatingFromDashboard;
		this.backgroundLocation = backgroundLocation;
	}

	public static final LocationPermissionFragmentArgs fromBundle( final Bundle bundle )
	{
		// Stays false unless the bundle holds the key.
		boolean backgroundLocation = false;
		final String argumentName = "bundle";
		final Class argsClass = LocationPermissionFragmentArgs.class;
		final String firstOnboardingKey = "isFirstWatchOnboarding";
		final boolean hasBundleKey = FragmentHelpers.hasBundleKey( bundle, argumentName, argsClass, firstOnboardingKey );
		boolean isFirstWatchOnboarding = false;
		// A false result from the key check leaves the flag false instead of throwing, unlike the
		// required originId of the watch-education args.
		if( hasBundleKey )
		{
			isFirstWatchOnboarding = bundle.getBoolean( firstOnboardingKey );
		}
		boolean isNavigatingFromDashboard;

		// A missing dashboard flag is accepted here and read as false.
		if( bundle.containsKey( "isNavigatingFromDashboard" ) )
		{
			isNavigatingFromDashboard = bundle.getBoolean( "isNavigatingFromDashboard" );
		}
		else
		{
			isNavigatingFromDashboard = false;
		}

		if( bundle.containsKey( "backgroundLocation" ) )
		{
			backgroundLocation = bundle.getBoolean( "backgroundLocation" );
		}
		return new LocationPermissionFragmentArgs( isFirstWatchOnboarding, isNavigatingFromDashboard, backgroundLocation );
	}

	@Override
	public boolean equals( final Object o )
	{
		if( this == o )
		{
			return true;
		}
		if( !( o instanceof LocationPermissionFragmentArgs ) )
		{
			return false;
		}
		final LocationPermissionFragmentArgs locationPermissionFragmentArgs = (LocationPermissionFragmentArgs)o;
		return isFirstWatchOnboarding == locationPermissionFragmentArgs.isFirstWatchOnboarding
				&& isNavigatingFromDashboard == locationPermissionFragmentArgs.isNavigatingFromDashboard
				&& backgroundLocation == locationPermissionFragmentArgs.backgroundLocation;
	}

	@Override
	public int hashCode()
	{
		// For example, true, false and true give (1*31+0)*31+1 = 962.
		return ( ( isFirstWatchOnboarding ? 1 : 0 ) * 31 + ( isNavigatingFromDashboard ? 1 : 0 ) ) * 31
				+ ( backgroundLocation ? 1 : 0 );
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append( "LocationPermissionFragmentArgs(isFirstWatchOnboarding=" );
		sb.append( isFirstWatchOnboarding );
		sb.append( ", isNavigatingFromDashboard=" );
		sb.append( isNavigatingFromDashboard );
		sb.append( ", backgroundLocation=" );
		return HashCombiner.appendBooleanAndClose( sb, backgroundLocation, ")" );
	}
}
