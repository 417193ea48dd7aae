/*
 * Receives activity results for the dashboard fragment, and requestCode chooses how each result is
 * handled. Code 0 reads the result code and notifies the shared view model only on success. Any
 * other code ignores the result's content and passes a new NotificationStateCollector for the
 * fragment's DashboardViewModel to uk.e.D.
 */
package app.dashboard;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment;
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel;

public final class DashboardResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int requestCode;
    public final DashboardFragment fragment;

    public DashboardResultCallback(DashboardFragment dashboardFragment, int i) {
        this.requestCode = i;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Selects which of the fragment's registered result handlers this instance serves.
        switch (this.requestCode) {
            case 0:
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int i = DashboardFragment.DEFAULT_INDEX;
                dl.b_2.m(this.fragment, "this$0");
                // -1 is the value of Activity.RESULT_OK, so cancelled or other results fall
                // through and nothing happens.
                if (result.getResultCode() == -1) {
                    this.fragment.getSharedViewModel().onActivityResultOk();
                    break;
                }
                break;
            default:
                // On this path the result is only cast; its code is never examined.
                androidx.activity.result.ActivityResult notificationResult = (androidx.activity.result.ActivityResult) obj;
                int i2 = DashboardFragment.DEFAULT_INDEX;
                dl.b_2.m(this.fragment, "this$0");
                DashboardViewModel viewModel3 = this.fragment.getViewModel3();
                viewModel3.getClass();
                uk.e.D(sa.a_2.Q(viewModel3), null, null, new NotificationStateCollector(viewModel3, null), 3);
                break;
        }
    }
}
