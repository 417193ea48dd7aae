/*
 * Base class that wires Hilt injection into the watch-education fragment's lifecycle. Both
 * onAttach overloads build the component context wrapper and then inject. The fields
 * componentManager, contextCreated and injected44 make that setup happen once, however many attach
 * calls arrive. getContext and onGetLayoutInflater hand out Hilt context wrappers instead of the
 * plain host context.
 */
package education;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;
import app.di.ActivityCImpl;
import di.AppComponent;
import app.device3.DeviceSettings;
import app.sync.FirebaseAnalyticsRepository;

import com.fenbetia.chronosnba.presentation.feature.lordaLor.educationInfo.WatchEducationInfoFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltWatchEducationInfoFragment extends BaseFragment
{
	/**
	 * Stays null until the first attach, then is reused for the life of the instance.
	 */
	public ViewComponentManager.FragmentContextWrapper componentManager;

	/**
	 * Holds the context-fix flag read when the wrapper was built. When it is true, getContext
	 * keeps returning the wrapper even after the host context is gone.
	 */
	public boolean contextCreated;

	public boolean injected44 = false;

	public HiltWatchEducationInfoFragment()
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
		// The wrapper is bound to the first activity, so re-attaching a retained fragment to
		// another activity fails here with IllegalStateException.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity( wrapper ) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
		initializeComponentContext();
		injectFragment();
	}

	private void initializeComponentContext()
	{
		// Only the first call builds the wrapper, so injection and getContext share one context.
		if( componentManager == null )
		{
			componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper( super.getContext(), this );
			contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext() );
		}
	}

	@Override
	public final Context getContext()
	{
		// With no host context and the flag unset, this reports no context, as a detached base
		// Fragment would.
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
		// The guard keeps a second onAttach from injecting again and replacing the injected
		// fields.
		if( !injected44 )
		{
			injected44 = true;
			FragmentComponent component = (FragmentComponent) generatedComponent();
			// The cast holds only when this instance is a WatchEducationInfoFragment; any other
			// subclass throws ClassCastException here.
			BaseFragment fragment  = (WatchEducationInfoFragment) this;
			ActivityCImpl act = (ActivityCImpl) component;
			AppComponent appComponent = act.applicationComponent;

			fragment.developerModeRepository = (DeviceSettings) ((ActivityCImpl) component).applicationComponent.httpClientProvider.get();
			fragment.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater( final Bundle bundle )
	{
		final LayoutInflater layoutInflater = super.onGetLayoutInflater( bundle );
		// The inflater is cloned around a fresh wrapper, so views inflated by this fragment see
		// the Hilt context.
		return layoutInflater.cloneInContext( (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper( layoutInflater, this ) );
	}
}
