/*
 * Navigation action that carries one flag, isNavigatingFromDashboard, into the permission graph.
 * getArguments packs the flag into a Bundle, and getActionId supplies the action id that the
 * navigation controller follows. Equality, hashing and toString depend only on that flag, so two
 * actions with the same flag are interchangeable.
 */
package education;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;
import androidx.navigation.NavDirections;


public final class ActionWatchEducationInfoToPermissionNavGraph implements NavDirections
{
	public final boolean isNavigatingFromDashboard;

	public ActionWatchEducationInfoToPermissionNavGraph( final boolean isNavigatingFromDashboard )
	{
		this.isNavigatingFromDashboard = isNavigatingFromDashboard;
	}

	@Override
	public Bundle getArguments()
	{
		// Each call builds a new Bundle, so a caller that edits the returned Bundle does not
		// change this action.
		final Bundle bundle = new Bundle();
		bundle.putBoolean( "isNavigatingFromDashboard", isNavigatingFromDashboard );
		return bundle;
	}

	@Override
	public int getActionId()
	{
		return R.id.action_watchEducationInfoFragment_to_permission_nav_graph;
	}

	@Override
	public boolean equals( final Object o )
	{
		if( this == o )
		{
			return true;
		}
		if( !( o instanceof ActionWatchEducationInfoToPermissionNavGraph ) )
		{
			return false;
		}
		final ActionWatchEducationInfoToPermissionNavGraph actionWatchEducationInfoFragmentToPermissionNavGraph = (ActionWatchEducationInfoToPermissionNavGraph)o;
		return isNavigatingFromDashboard == actionWatchEducationInfoFragmentToPermissionNavGraph.isNavigatingFromDashboard;
	}

	@Override
	public int hashCode()
	{
		// Gives true 1 and false 0, which matches equals comparing only this flag.
		return isNavigatingFromDashboard ? 1 : 0;
	}

	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append( "ActionWatchEducationInfoFragmentToPermissionNavGraph(isNavigatingFromDashboard=" );
		sb.append( isNavigatingFromDashboard );
		sb.append( ")" );
		return sb.toString();
	}
}
