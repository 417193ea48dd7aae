package app.analytics;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.alarm.ui.WidgetComposables;
import app.compose.RestartScope;
import androidx.compose.runtime.Composer;
import app.device3.DeviceSettings;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.logging.TogLogger;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.sync.FirebaseAnalyticsRepository;
import app.ui.compose.ComposableSwitchLambda;
import app.user.dao.AppUtils;
import app.util.RuntimeChecks;
import app.zip.CoroutineLauncher;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Base fragment that logs navigation on each resume and draws a loading indicator while navigation
 * is marked visible.
 */
public abstract class BaseFragment extends InjectableFragment {
    public DeviceSettings developerModeRepository;
    public FirebaseAnalyticsRepository firebaseAnalyticsRepository;
    public final MutableStateFlow navigationVisible;

    public BaseFragment() {
        // Starts hidden, so RenderContent draws nothing until setNavigationVisible(true).
        this.navigationVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final DeviceSettings getDeveloperModeRepository() {
        DeviceSettings repository = this.developerModeRepository;
        if (repository != null) {
            return repository;
        } else {
            RuntimeChecks.throwUninitialized("developerModeRepository");

            throw null;
        }
    }

    public final FirebaseAnalyticsRepository getFirebaseAnalyticsRepository() {
        FirebaseAnalyticsRepository repository = this.firebaseAnalyticsRepository;
        if (repository != null) {
            return repository;
        } else {
            RuntimeChecks.throwUninitialized("firebaseAnalyticsRepository");

            throw null;
        }
    }

    public abstract String getNavigationName();

    public abstract String getScreenName();

    @Override
    public void onResume() {
        super.onResume();
        CoroutineLauncher.launch(com.bumptech.glide.c.D(this), null, null, new SessionTrackingJob(this, null), 3);
        // Logged on every resume, not only the first.
        TogLogger.logInfo$default(TogLogger.INSTANCE, TogPrivacy.N, ag.sportradar.mobile.widgets.us.data.model.a_2.k("navigation ", this.getNavigationName()), null, 28);
    }

    public final void setNavigationVisible(boolean visible) {
        this.navigationVisible.setValue(visible);
    }

    public final void RenderContent(Modifier2 modifier, Composer $composer, int $changed, int $default) {
        Composer composerImpl = (Composer) $composer;
        // The group key must stay constant across recompositions for this function to keep its
        // identity.
        composerImpl.startRestartGroup(-1212964385);
        // Bit 0 of $default means the caller omitted modifier, so the empty modifier is used.
        Modifier2 resolvedModifier = ($default & 1) != 0 ? ModifierCompanion.INSTANCE : modifier;
        if ((Boolean) WidgetComposables.collectStateAsState(this.navigationVisible, composerImpl).getValue()) {
            // 14 is 0b1110, so only the change bits for the first parameter are passed on.
            AppUtils.WatchLoadingIndicator(resolvedModifier, composerImpl, $changed & 14, 0);
        }

        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Stores how to rerun this function. A null scope means no restart is needed.
            scope.updateBlock = new ComposableSwitchLambda(this, resolvedModifier, $changed, $default, 8);
        }

    }
}
