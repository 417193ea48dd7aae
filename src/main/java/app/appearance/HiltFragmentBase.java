/*
 * Base fragment that creates a component manager on attach and then injects the concrete
 * AppearanceFragment with two repositories taken from the application component. Both onAttach
 * overloads create the manager lazily before injecting. The same manager is returned by
 * getContext, and a new one wraps each layout inflater. The injected flag stops repeated attaches
 * from injecting a second time.
 */
package app.appearance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.BaseFragment;

import app.device3.DeviceSettings;

import app.di.ActivityCImpl;

import di.AppComponent;

import app.sync.FirebaseAnalyticsRepository;

import com.fenbetia.chronosnba.presentation.feature.settings.appearance.AppearanceFragment;

import dagger.hilt.android.internal.managers.f_2;

import dagger.hilt.android.internal.managers.j_2;

import app.compose.text.f1_2;

public abstract class HiltFragmentBase extends BaseFragment
{
	/**
	 * Built lazily by ensureComponentManager from the fragment's own context and reused after
	 * that.
	 */
	public j_2 componentManager;
	public boolean disableGetContext;
	public boolean injected = false;


	@Override
	public final void onAttach(final Context context) {
		super.onAttach(context);
		this.ensureComponentManager();
		this.injectFragment();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		j_2 manager = this.componentManager;
		// The condition holds when no manager exists yet or the manager's activity is this same
		// activity, so a second attach to a different activity is caught.
		f1_2.s(manager == null || f_2.c(manager) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.ensureComponentManager();
		this.injectFragment();
	}

	private void ensureComponentManager() {
		if (componentManager == null) {
			componentManager = new j_2(super.getContext(), this);
			// Computed only once, together with the manager, and later read by getContext.
			disableGetContext = dl.b_2.Q(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// While detached this returns null unless the flag computed at manager creation is set; in
		// that case the manager is still returned.
		if (super.getContext() == null && !disableGetContext) {
			return null;
		}
		ensureComponentManager();
		return componentManager;
	}

	@Override
	public final void injectFragment() {
		if (!this.injected) {
			this.injected = true;
			final Object generatedComponent = this.generatedComponent();
			// These casts require this fragment to be an AppearanceFragment and the generated
			// component to be an ActivityCImpl; any other type throws ClassCastException.
			final AppearanceFragment appearanceFragment = (AppearanceFragment) this;
			final AppearanceFragmentInjector injector = (AppearanceFragmentInjector) generatedComponent;
			final ActivityCImpl activityCImpl = (ActivityCImpl) injector;
			final AppComponent applicationComponent = activityCImpl.applicationComponent;
			((BaseFragment) appearanceFragment).developerModeRepository = (DeviceSettings) applicationComponent.httpClientProvider.get();
			((BaseFragment) appearanceFragment).firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) applicationComponent.statsProvider2.get();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
		final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// The inflater is cloned with a new manager as its context, so views inflated by this
		// fragment see that manager rather than the raw activity.
		return onGetLayoutInflater.cloneInContext((Context) new j_2(onGetLayoutInflater, this));
	}
}
