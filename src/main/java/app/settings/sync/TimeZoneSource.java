/*
 * Supplies time zone data from fixed values and reads nothing. Both selection methods return
 * ByteUtils.fromInt(0), and the flow emits one TimedValue at time 0 holding an all-zero position.
 * addTimeZones returns one sample entry mapped to the domain type.
 */
package app.settings.sync;

import app.compose.text.FlowUtils;
import app.timezone.model.AddTimezoneDataWatch;
import app.timezone.model.TimezonePositionDataWatch;
import app.viewmodel.coroutines.PrivacyConverter;
import app.zip.CoroutineLauncher;
import app.zip.TimedValue;
import bytes.ByteUtils;
import kotlin.coroutines.Continuation;
import dailysteps.repository.StepsFetchSource;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.CollectionsKt;
import app.ui.screens.ScreenComposables;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class TimeZoneSource implements StepsFetchSource {
    public final PrivacyConverter source;

    @Override
    public final Object setSelectedTimeZones(TimezonePositionDataWatch latitude, Continuation continuation) {
        return ByteUtils.fromInt(0);
    }

    @Override
    public final Object getSelectedTimeZones(Continuation continuation) {
        return ByteUtils.fromInt(0);
    }

    @Override
    public final Flow fetchFlow() {
        return FlowUtils.observe(new TimedValue(0L, new TimezonePositionDataWatch(0, 0, 0)));
    }

    @Override
    public final Object addTimeZones(TimedValue latitude, Continuation continuation) {
        // A fresh random UUID is made on each call, so two calls give entries with different ids
        // even though every other field is the same.
        UUID randomUUID = UUID.randomUUID();
        // Fixed sample time zone entry.
        List list = CoroutineLauncher.listOf(new AddTimezoneDataWatch(2, randomUUID, 0, "name", "defaultName", "countryName", 0L, "ianaIdentifier", 4, 0, 4, 3, 6, 0, 2, 10, 6, 0, 3, 5, "Paris"));
        TimedValue timedValue = new TimedValue(0L, list);
        if (!(((Object) timedValue) instanceof kotlin.Result.Failure)) {
            Iterable iterable = (Iterable) list;
            // collectionSizeOrDefault gives the list's size, here 1, as the starting capacity; it
            // falls back to 10 only for an iterable that is not a collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(ScreenComposables.toTimezone((AddTimezoneDataWatch) it.next()));
            }
            // The mapped list keeps the time of the first wrapper, which is 0.
            long j = timedValue.timeMillis;
            timedValue = new TimedValue(j, arrayList);
        }
        return timedValue;
    }

    public TimeZoneSource(PrivacyConverter onboardingManager) {
        this.source = onboardingManager;
    }
}
