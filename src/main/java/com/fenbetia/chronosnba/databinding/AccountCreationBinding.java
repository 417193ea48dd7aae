package com.fenbetia.chronosnba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.tissotwatches.smartwatch.solar.R;

import app.onboarding.AccountCreationBindingInflater;

/**
 * View binding of res/layout/account_creation.xml: a ConstraintLayout root around the container
 * (R.id.account_creation_host_fragment) that hosts the account-creation screens.
 */
public final class AccountCreationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public AccountCreationBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The container of the account-creation screens. */
    public FragmentContainerView getAccountCreationHostFragment() {
        return (FragmentContainerView) rootView.findViewById(R.id.account_creation_host_fragment);
    }

    public static AccountCreationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates through AccountCreationBindingInflater, which checks the container is there. */
    public static AccountCreationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return AccountCreationBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
