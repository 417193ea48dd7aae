/*
 * Base class that hooks Hilt injection into the location-permission fragment's lifecycle. Either
 * onAttach overload creates the context wrapper at most once and then injects at most once. The
 * shared fields componentManager, contextCreated and injected28 carry that state across calls.
 * getContext and onGetLayoutInflater return Hilt wrappers, so later lookups see the component
 * context.
 */
package locationpermission;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;
import app.di.ActivityCImpl;
import di.AppComponent;
import app.device3.DeviceSettings;
import app.sync.FirebaseAnalyticsRepository;

import com.fenbetia.chronosnba.presentation.feature.permission.location.LocationPermissionFragment;

import conditions.Conditions;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import helpers.CommonHelpers;

public abstract class HiltLocationPermissionFragment extends BaseFragment
{
	/**
	 * Null before the first attach, and reused once created.
	 */
	public ViewComponentManager.FragmentContextWrapper componentManager;

	/**
	 * Stores the CommonHelpers.isContextFixDisabled result. When it is true, getContext returns
	 * the wrapper even without a host context.
	 */
	public boolean contextCreated;

	public boolean injected28 = false;

	public HiltLocationPermissionFragment()
	{
	}

	@Override
	public final void onAttach( final Context context )
	{
		super.onAttach( context );
		initializeComponentContext();
		injectFragment();
	}

	@Override
	public final void onAttach( final Activity activity )
	{
		super.onAttach( activity );
		final ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
		// The condition holds only on first attach or when re-attaching to the same activity that
		// the wrapper is bound to.
		Conditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity( wrapper ) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
		initializeComponentContext();
		injectFragment();
	}

	private void initializeComponentContext()
	{
		// Later calls keep the first wrapper, so all users of getContext share it.
		if( componentManager == null )
		{
			componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper( super.getContext(), this );
			contextCreated = CommonHelpers.isContextFixDisabled( super.getContext() );
		}
	}

	@Override
	public final Context getContext()
	{
		// With no host context and the flag false, getContext returns null, like a detached plain
		// Fragment.
		if( super.getContext() == null && !contextCreated )
		{
			return null;
		}
		initializeComponentContext();
		return componentManager;
	}

	@Override
	public final void injectFragment()
	{
		// The flag stops repeated attach calls from injecting again.
		if( !injected28 )
		{
			injected28 = true;
			FragmentComponent component = (FragmentComponent) generatedComponent();
			// The cast throws ClassCastException unless this is a LocationPermissionFragment.
			BaseFragment fragment  = (LocationPermissionFragment) this;

			ActivityCImpl act = (ActivityCImpl) component;
			AppComponent appComponent = act.applicationComponent;

			// Both dependencies come from application-level providers, reached through the
			// activity component.
			fragment.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
			fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater( final Bundle bundle )
	{
		final LayoutInflater layoutInflater = super.onGetLayoutInflater( bundle );
		// The inflater is cloned in a new wrapper around it, so inflated views use the Hilt
		// context.
		return layoutInflater.cloneInContext( (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper( layoutInflater, this ) );
	}
}
