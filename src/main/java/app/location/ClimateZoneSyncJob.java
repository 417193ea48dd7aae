/*
 * Coroutine body that makes sure the climate-region data has been read through the service's
 * climateZoneParser. create builds a fresh job bound to the same service, and invoke runs that job
 * at once with Unit. invokeSuspend does the work directly and never suspends, so a run either
 * finishes or throws.
 */
package app.location;

import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService;

import app.regions.ClimateRegions;
import app.climate.ClimateZoneLoader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClimateZoneSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationMonitoringWatchSettingsAutoUpdateService service;

    public ClimateZoneSyncJob(LocationMonitoringWatchSettingsAutoUpdateService locationMonitoringWatchSettingsAutoUpdateService, Continuation continuation) {
        super(2, continuation);
        this.service = locationMonitoringWatchSettingsAutoUpdateService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored, so the new job keeps only the service and the given
        // continuation.
        return new ClimateZoneSyncJob(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast only to match the create signature; the job does not keep it.
        ClimateZoneSyncJob job = (ClimateZoneSyncJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The job's own return value is dropped because invokeSuspend here only returns Unit or
        // throws.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws at once if the value passed in carries a failure, before any loading starts.
        ResultKt.throwOnFailure(obj);
        LocationMonitoringWatchSettingsAutoUpdateService service = this.service;
        // climateZoneParser is a late-initialized field; if injection has not set it yet, the job
        // throws instead of loading.
        if (service.climateZoneParser != null) {
            ClimateZoneLoader climateZoneLoader = service.climateZoneParser;
            // The climate map is read once; later runs find it loaded and return at once.
            ClimateRegions.load(climateZoneLoader);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("climateZoneParser");
        return null;
    }
}
