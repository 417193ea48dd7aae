/*
 * Provides the distance-unit setting as a stream. It asks UnitSettingsRepository to observe the
 * DISTANCE_UNIT key, decoding values with DistanceUnitParser, and wraps the resulting flow in a
 * StepsFlow.
 */
package app.sync7;

import app.sync.DistanceUnitParser;
import app.sync.IndexedFlowCollector;
import app.sync.StepsFlow;
import app.sync.UnitSettingsRepository;
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;
import kotlin.jvm.internal.Intrinsics;

public final class DistanceUnitUseCase {
    public final UnitSettingsRepository repository;

    public DistanceUnitUseCase(UnitSettingsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final StepsFlow getDistanceUnit() {
        UnitSettingsRepository repository = this.repository;
        // This line only dereferences repository, throwing if it is null.
        repository.getClass();
        kotlinx.coroutines.flow.Flow flow = repository.observeSetting(SettingKey.DISTANCE_UNIT, DistanceUnitParser.INSTANCE);
        return new StepsFlow(flow, 16);
    }
}
