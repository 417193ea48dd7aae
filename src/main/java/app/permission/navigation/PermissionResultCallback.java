/*
 * Routes several Activity result callbacks through one class: caseId picks which screen the target
 * is and how the result is handled. The same object can also act as an OkHttp
 * EventListener.Factory that hands back its target. Cases 0 and 2 re-run their fragment's
 * permission step whatever the result, and case 1 branches on whether permission was granted.
 * Every other id treats the target as the splash activity. caseId and target must be paired to
 * match, or the casts throw ClassCastException.
 */
package app.permission.navigation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity;
import com.fenbetia.chronosnba.presentation.feature.permission.notification.AccessNotificationPermissionFragment;
import com.fenbetia.chronosnba.presentation.feature.permission.notification.PostNotificationPermissionFragment;
import com.fenbetia.chronosnba.presentation.feature.permission.phoneCall.PhoneCallPermissionFragment;
import com.fenbetia.chronosnba.presentation.feature.splash.SplashScreenActivity;

import app.sync2.ModelMapper;

import theme.AppTheme;

import okhttp3.Call;
import okhttp3.EventListener;

import java.util.Map;
import okhttp3.internal.Util;

public final class PermissionResultCallback implements ActivityResultCallback, EventListener.Factory {
    /**
     * Picks the branch in onActivityResult. 0, 1 and 2 are named cases, and any other value falls
     * to the splash screen branch.
     */
    public final int caseId;
    public final Object target;

    public PermissionResultCallback(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Every call returns the same target listener, so all Calls share one EventListener; the Call
     * does not affect which listener is returned.
     */
    public final EventListener create(Call call) {
        EventListener instance = (EventListener) this.target;
        byte[] bArr = Util.EMPTY_BYTE_ARRAY;
        dl.b_2.m(instance, "$this_asFactory");
        dl.b_2.m(call, "it");
        return instance;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.caseId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                AccessNotificationPermissionFragment accessNotificationPermissionFragment = (AccessNotificationPermissionFragment) obj2;
                ActivityResult activityResult = (ActivityResult) obj;
                dl.b_2.m(accessNotificationPermissionFragment, "this$0");
                accessNotificationPermissionFragment.checkPermission();
                return;
            case 1:
                PostNotificationPermissionFragment postNotificationPermissionFragment = (PostNotificationPermissionFragment) obj2;
                Boolean bool = (Boolean) obj;
                dl.b_2.m(postNotificationPermissionFragment, "this$0");
                dl.b_2.j(bool);
                // A granted permission re-runs the fragment's check. A denial passes the host
                // activity to AppTheme.handleDeniedPermission.
                if (bool.booleanValue()) {
                    postNotificationPermissionFragment.checkPermission();
                    return;
                } else {
                    FragmentActivity requireActivity = postNotificationPermissionFragment.requireActivity();
                    dl.b_2.l(requireActivity, "requireActivity(...)");
                    AppTheme.handleDeniedPermission(requireActivity);
                    return;
                }
            case 2:
                PhoneCallPermissionFragment phoneCallPermissionFragment = (PhoneCallPermissionFragment) obj2;
                Map map = (Map) obj;
                dl.b_2.m(phoneCallPermissionFragment, "this$0");
                phoneCallPermissionFragment.requestCallPermissionIfNeeded();
                return;
            default:
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) obj2;
                ActivityResult result = (ActivityResult) obj;
                dl.b_2.m(splashScreenActivity, "this$0");
                int i2 = result.getResultCode();
                // -1 is Activity.RESULT_OK and continues to the permission step. 0
                // (RESULT_CANCELED) or 2 start ModelMapper with every boolean false and then
                // finish the splash. Any other code does nothing.
                if (i2 != -1) {
                    if (i2 == 0 || i2 == 2) {
                        int i3 = LoginActivity.DEFAULT_CODE;
                        ModelMapper.start(splashScreenActivity, false, false, false, false, false, 62);
                        splashScreenActivity.finish();
                        return;
                    }
                    return;
                } else {
                    splashScreenActivity.checkToPermission();
                    return;
                }
        }
    }
}
