/*
 * Wraps the customer-service layout's root view and gives access to its fragment container.
 * inflate builds the view tree, attaches it to the parent if asked, and hands it to bind. bind
 * checks that the container exists before it wraps the root.
 */
package com.fenbetia.chronosnba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tissotwatches.smartwatch.solar.R;

/**
 * View binding of res/layout/fragment_customer_service.xml: a ConstraintLayout root around the
 * container (R.id.fragment) that hosts customer-service mode's own navigation graph.
 */
public final class FragmentCustomerServiceBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public FragmentCustomerServiceBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The container of the customer-service navigation graph. */
    public FragmentContainerView getFragment() {
        // Looked up again on each call rather than cached.
        return (FragmentContainerView) rootView.findViewById(R.id.fragment);
    }

    public static FragmentCustomerServiceBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is not attached and takes no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static FragmentCustomerServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the step below adds root itself; the parent is still passed
        // so root gets layout parameters from it.
        View root = inflater.inflate(R.layout.fragment_customer_service, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCustomerServiceBinding bind(View rootView) {
        // Fails early with the resource name of the missing id, so a layout without the container
        // never yields a binding.
        if (ViewBindings.findChildViewById(rootView, R.id.fragment) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.fragment));
        }
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new FragmentCustomerServiceBinding((ConstraintLayout) rootView);
    }
}
