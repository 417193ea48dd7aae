/*
 * Typed arguments of the watch-education screen, built from a navigation Bundle by fromBundle.
 * originId and isNavigatingFromDashboard are required, and a missing one throws
 * IllegalArgumentException. watchType is optional, and an absent or empty value both become null.
 * equals, hashCode and toString cover all three fields.
 */
package education;

import android.os.Bundle;

import activitydetail.FragmentHelpers;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;


public final class WatchEducationInfoFragmentArgs implements NavArgs
{

	public final boolean isNavigatingFromDashboard;

	public final int originId;

	public final String watchType;


	public WatchEducationInfoFragmentArgs( final int originId, final String watchType, final boolean isNavigatingFromDashboard )
	{
		this.originId = originId;
		this.isNavigatingFromDashboard = isNavigatingFromDashboard;
		this.watchType = watchType;

	}

	/** The destination the education pages return to when this is not the first pairing: the origin. */
	public final int getReturnDestinationId()
	{
		return originId;
	}

	public static final WatchEducationInfoFragmentArgs fromBundle( final Bundle bundle )
	{
		boolean isNavigatingFromDashboard;
		// watchType stays null when its key is absent or empty.
		String watchType = null;
		// originId is checked first, so a bundle that lacks both required keys reports originId.
		if( !FragmentHelpers.hasBundleKey( bundle, "bundle", WatchEducationInfoFragmentArgs.class, "originId" ) )
		{
			throw new IllegalArgumentException(
					"Required argument \"originId\" is missing and does not have an android:defaultValue" );
		}
		// Bundle.getInt would quietly give 0 for an absent key, which is why presence is checked
		// first.
		final int originId = bundle.getInt( "originId" );

		if( bundle.containsKey( "isNavigatingFromDashboard" ) )
		{
			isNavigatingFromDashboard = bundle.getBoolean( "isNavigatingFromDashboard" );


		}
		else
		{
			throw new IllegalArgumentException(
					"Required argument \"isNavigatingFromDashboard\" is missing and does not have an android:defaultValue" );
		}

	// Reading is skipped when the key is absent, so watchType keeps its null start value.
	if( bundle.containsKey("watchType") )
	{
		watchType = bundle.getString("watchType");
	}
	// An empty watchType (the graph's default) names no type, so it is read as none, like null.
	if( watchType != null && watchType.isEmpty() )
	{
		watchType = null;
	}
		return new WatchEducationInfoFragmentArgs( originId, watchType, isNavigatingFromDashboard );
	}

	@Override
	public boolean equals( final Object o )
	{
		if( this == o )
		{
			return true;
		}
		if( !( o instanceof WatchEducationInfoFragmentArgs ) )
		{
			return false;
		}
		final WatchEducationInfoFragmentArgs watchEducationInfoFragmentArgs = (WatchEducationInfoFragmentArgs)o;
		// Intrinsics.areEqual treats two null watchTypes as equal.
		return originId == watchEducationInfoFragmentArgs.originId && isNavigatingFromDashboard == watchEducationInfoFragmentArgs.isNavigatingFromDashboard
				&& Intrinsics.areEqual( watchType, watchEducationInfoFragmentArgs.watchType );
	}

	@Override
	public int hashCode()
	{
		// For example, originId 3, flag true and watchType null give (3*31+1)*31+0 = 2914.
		return ( watchType == null ? 0 : watchType.hashCode() ) + ( Integer.hashCode( originId ) * 31 + ( isNavigatingFromDashboard ? 1 : 0 ) ) * 31;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append( "WatchEducationInfoFragmentArgs(originId=" );
		sb.append( originId );
		sb.append( ", isNavigatingFromDashboard=" );
		sb.append( isNavigatingFromDashboard );
		sb.append( ", watchType=" );
		return HashCombiner.appendStringAndClose( sb, watchType, ")" );
	}
}
