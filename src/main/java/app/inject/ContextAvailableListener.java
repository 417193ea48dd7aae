package app.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.analytics.InjectableActivity;

/**
 * Injects an activity's fields as soon as its context is available (before onCreate runs).
 * The id tells which registration it came from: 1 and 12 from InjectableActivity, 2 to 11 from
 * ActivityInjector (its variant plus 2). All of them call inject(), which each activity base
 * overrides and guards so that the fields are filled only once.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableActivity activity;
    public final int id;

    public ContextAvailableListener(InjectableActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
