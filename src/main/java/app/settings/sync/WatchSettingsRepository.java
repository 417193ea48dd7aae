/*
 * Saves interval and off/on settings to the ConnectedSetting properties of store.api, and reads
 * that api back as a flow or as a mapped watch state. Each save converts the request value to the
 * watch form where needed and writes it under the request's time in seconds. Any Throwable becomes
 * a failure. On success the written TimedValue is unwrapped, so callers get a plain domain value
 * rather than the timed pair.
 */
package app.settings.sync;

import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean;
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch;

import app.data.ConnectedSetting;
import app.viewmodel.coroutines.FakeUiDataFlows;
import kotlin.coroutines.Continuation;
import app.database.ResultUtils;
import app.device.IndexedFlowWrapper;
import app.domain.settings.OffOnBooleanCompanion;
import kotlinx.coroutines.flow.Flow;
import app.compose.text.FlowUtils;
import kotlin.Result.Failure;
import app.mapping.WatchStateMapper;
import app.ui.screens.ScreenComposables;
import app.watch.flow.ServiceHolder;
import app.zip.TimedValue;
import dailysteps.repository.WatchSettingsSource;

public final class WatchSettingsRepository implements WatchSettingsSource {
   public final ServiceHolder store;

   public WatchSettingsRepository(ServiceHolder store) {
      this.store = store;
   }

   @Override
   public final Object saveInterval(TimedValue request, Continuation continuation) {
      int interval = ((Number)request.value).intValue();
      int seconds = request.toSeconds();
      ServiceHolder store = this.store;
      Object outcome;

      try {
         // The interval is written to intensityFlow as given, with no scaling.
         ConnectedSetting property = store.api.intensityFlow;
         Integer boxed = interval;
         long index = seconds;
         property.write(index, boxed);
         outcome = new TimedValue(index, interval);
      } catch (Throwable error) {
         outcome = ResultUtils.toFailure(error);
      }

      // On success only the Integer survives; the seconds index is dropped.
      if(!(outcome instanceof Failure)) {
         int savedInterval = ((Number)((TimedValue)outcome).value).intValue();
         outcome = Integer.valueOf(savedInterval);
      }

      return outcome;
   }

   @Override
   public final Flow observeWatchData() {
      Flow source = FlowUtils.observe(this.store.api);
      // The api's flow is wrapped in an IndexedFlowWrapper with 2, whereas the personal data
      // repository passes 10.
      return new IndexedFlowWrapper(source, 2);
   }

   @Override
   public final Object saveOffOnData(TimedValue request, Continuation continuation) {
      // The domain OffOnBoolean is mapped to the watch model and written to offFlow. The reply is
      // mapped back with OffOnBooleanCompanion, so a round trip yields the domain type.
      OffOnDataModelWatch watchData = ScreenComposables.toWatchData((OffOnBoolean)request.value);
      int seconds = request.toSeconds();
      ServiceHolder store = this.store;
      Object outcome;

      try {
         ConnectedSetting property = store.api.offFlow;
         long index = seconds;
         property.write(index, watchData);
         outcome = new TimedValue(index, watchData);
      } catch (Throwable error) {
         outcome = ResultUtils.toFailure(error);
      }

      if(!(outcome instanceof Failure)) {
         TimedValue saved = (TimedValue)outcome;
         OffOnDataModelWatch savedData = (OffOnDataModelWatch)saved.value;
         outcome = OffOnBooleanCompanion.toOffOnBoolean(savedData);
      }

      return outcome;
   }

   @Override
   public final Object loadWatchState(Continuation continuation) {
      FakeUiDataFlows service = this.store.api;
      Object outcome = service;
      // Maps the api object with WatchStateMapper.toWatchState unless it is a Failure, in which
      // case it is returned unchanged.
      return !(outcome instanceof Failure) ? WatchStateMapper.toWatchState(service) : outcome;
   }

   @Override
   public final Object saveOffOnSecondary(TimedValue request, Continuation continuation) {
      // Same steps as saveOffOnData, except the value is written to onFlow instead of offFlow.
      OffOnDataModelWatch watchData = ScreenComposables.toWatchData((OffOnBoolean)request.value);
      int seconds = request.toSeconds();
      ServiceHolder store = this.store;
      Object outcome;

      try {
         ConnectedSetting property = store.api.onFlow;
         long index = seconds;
         property.write(index, watchData);
         outcome = new TimedValue(index, watchData);
      } catch (Throwable error) {
         outcome = ResultUtils.toFailure(error);
      }

      if(!(outcome instanceof Failure)) {
         TimedValue saved = (TimedValue)outcome;
         OffOnDataModelWatch savedData = (OffOnDataModelWatch)saved.value;
         outcome = OffOnBooleanCompanion.toOffOnBoolean(savedData);
      }

      return outcome;
   }
}
