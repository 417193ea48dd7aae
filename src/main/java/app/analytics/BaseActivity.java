/*
 * Abstract base for screens. InjectableActivity fills the two repository fields during injection.
 * onResume starts a ScreenTrackingJob for this activity. attachBaseContext rebuilds the base
 * context before any resources are used: it caps the font scale and switches to the locale from
 * AppLanguageResolver.
 */
package app.analytics;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.lokalise.sdk.Lokalise;
import com.lokalise.sdk.LokaliseContextWrapper;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.device3.DeviceSettings;
import app.logging.TogLogger;
import app.sync.FirebaseAnalyticsRepository;
import app.sync7.AppLanguageResolver;
import app.util.RuntimeChecks;
import app.zip.CoroutineLauncher;

import java.util.Locale;

public abstract class BaseActivity extends InjectableActivity {
    public DeviceSettings developerModeRepository;
    public FirebaseAnalyticsRepository firebaseAnalyticsRepository;

    public BaseActivity() {
        // Variant 0 makes InjectableActivity register its context listener with argument 1.
        super(0);
    }

    public final DeviceSettings getDeveloperModeRepository() {
        DeviceSettings repository = this.developerModeRepository;
        if (repository != null) {
            return repository;
        } else {
            RuntimeChecks.throwUninitialized("developerModeRepository");

            // Reached only if throwUninitialized returns; throw null then raises
            // NullPointerException, so this getter never returns null.
            throw null;
        }
    }

    public abstract String getScreenName();

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the job starts again each time the screen comes back to the
        // foreground.
        CoroutineLauncher.launch(com.bumptech.glide.c.D(this), null, null, new ScreenTrackingJob(this, null), 3);
    }

    @Override
    public final void attachBaseContext(Context baseContext) {
        // Caps the font scale at 1.1.
        if (baseContext.getResources().getConfiguration().fontScale > 1.1F) {
            TogLogger.logInfo$default(TogLogger.INSTANCE, TogPrivacy.N, "Font too big " + baseContext.getResources().getConfiguration().fontScale + ". Scale down to 1.1", null, 28);
            // Edits the configuration owned by baseContext's resources in place, before the copy
            // below is taken; for example 1.3 becomes 1.1, while 1.1 is left alone.
            baseContext.getResources().getConfiguration().fontScale = 1.1F;
        }

        Resources resources = baseContext.getResources();
        Locale userLocale = AppLanguageResolver.resolve().getLocale();
        Locale.setDefault(userLocale);
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(userLocale);
        String language = userLocale.getLanguage();
        String country = userLocale.getCountry();
        String variant = userLocale.getVariant();
        Lokalise.setLocale(language, country, variant, baseContext);
        // Must come before super.attachBaseContext, since an override configuration can no longer
        // be applied once resources exist.
        this.applyOverrideConfiguration(configuration);
        super.attachBaseContext(LokaliseContextWrapper.Companion.wrap(baseContext));
    }
}
