/*
 * Routes frames from a ValueAnimator to one of several targets, chosen by the action code given at
 * construction; the target must have the type that branch casts to, or a ClassCastException
 * follows.
 */
package ag.sportradar.mobile.widgets.us.ui.score.widgets;

import android.animation.ValueAnimator;

import com.mapbox.maps.plugin.compass.CompassViewPlugin;
import com.mapbox.maps.plugin.locationcomponent.animators.PuckAnimator;

import z8.k_2;
import com.google.android.material.textfield.EndIconDelegate;

public final class ScoreAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int action;

    public ScoreAnimatorUpdateListener(Object obj, int action) {
        this.target = obj;
        this.action = action;
    }

    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (action) {
            case 0:
                TalbeRel.onCollapseAnimationUpdate((TalbeRel) target, valueAnimator);
                break;
            case 1: {
                EndIconDelegate delegate = (k_2) target;
                // Assumes the animator produces Float values, such as one built with ofFloat; the
                // value goes straight to setAlpha on the target's d field.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                delegate.d.setAlpha(floatValue);
                break;
            }
            case 2:
                CompassViewPlugin.a((CompassViewPlugin) target, valueAnimator);
                break;
            // Any action other than 0, 1 or 2 lands here.
            default:
                PuckAnimator.a((PuckAnimator) target, valueAnimator);
                break;
        }
    }
}
