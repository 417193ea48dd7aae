/*
 * View model for a timezone widget: it builds an initial dashboard state with an empty timezone
 * list, sets a 24-hour formatter and a localized custom label, then starts four coroutines in the
 * given scope. Each coroutine receives this object and so shares its fields, including the
 * timezonesState holder, the repository, the settings holder, formatter and isLoaded.
 */
package app.timezone;

import android.content.Context;

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;
import com.tissotwatches.smartwatch.solar.R;

import app.alarm.ui.WidgetComposables;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.sync.TimezoneRepository;
import app.sync7.SettingsHolder;
import app.zip.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import widget.base.WidgetViewModelBase;

public final class TimezoneWidgetViewModel extends WidgetViewModelBase {
    public final CoroutineScope scope;
    public final MutableState timezonesState;
    public final TimezoneRepository timezoneRepository;
    public final SettingsHolder timeFormatSettingsUseCase;
    public final String customLabel;
    public DateTimeFormatter formatter;
    public boolean isLoaded;

    public TimezoneWidgetViewModel(CoroutineScope scope,
            Context context,
            TimezoneRepository timezoneRepository,
            SettingsHolder settingsHolder) {
        // context, timezoneRepository and settingsHolder are null-checked; scope is not, and is
        // later passed to each launch.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(timezoneRepository, "timezoneRepository");
        Intrinsics.checkNotNullParameter(settingsHolder, "getTimeFormatSettingsUseCase");
        this.scope = scope;
        this.timezoneRepository = timezoneRepository;
        this.timeFormatSettingsUseCase = settingsHolder;

        this.timezonesState = WidgetComposables.createState(
                new TimezoneWidgetUIState(
                        WidgetState.DASHBOARD,
                        true,
                        EmptyList.INSTANCE));
        TimeFormat.Companion.getClass();
        this.isLoaded = true;
        // Joda pattern H:mm gives hour 0-23 without padding and two-digit minutes, e.g. 9:05 or
        // 21:30.
        this.formatter = DateTimeFormat.forPattern("H:mm");
        // The label is resolved once from resources here, so it keeps the configuration current at
        // construction.
        String customLabel = context.getString(R.string.TimezoneListScreen_Label_Custom);
        Intrinsics.checkNotNullExpressionValue(customLabel, "getString(...)");
        this.customLabel = customLabel;
        this.title = "TZWIDGET";

        // The launches come after every field assignment so the coroutines, which receive this
        // object, find its state set up; nothing here orders them relative to each other.
        CoroutineLauncher.launch(scope,
                null,
                null,
                new TimezoneInitCoroutine(this,
                        null),
                3);
        CoroutineLauncher.launch(scope,
                null,
                null,
                new TimezoneRefreshLoop(this,
                        null),
                3);
        CoroutineLauncher.launch(scope,
                null,
                null,
                new TimezoneLoader(this,
                        null),
                3);
        CoroutineLauncher.launch(scope,
                null,
                null,
                new TimezoneSettingsObserver(this,
                        null),
                3);
    }
}
