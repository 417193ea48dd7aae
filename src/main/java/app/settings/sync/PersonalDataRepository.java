/*
 * Writes a user's height, weight, birth date and gender to the ConnectedSetting properties of
 * store.client, and exposes that client's data as a flow or as a single read. Each write converts
 * the request's time to seconds and writes the value under that seconds index. It returns a
 * TimedValue holding the index and the value as written, or a failure that wraps any Throwable.
 * The gender write also converts the stored value back to the domain type afterwards.
 */
package app.settings.sync;

import com.fenbetia.chronosnba.domain.model.enumeration.Gender;
import com.fenbetia.tissotble.models.UserPersonalDataWatch;

import app.data.ConnectedSetting;
import app.ble.userpersonal.ClientHolder;
import kotlin.coroutines.Continuation;
import app.database.ResultUtils;
import app.device.IndexedFlowWrapper;
import kotlinx.coroutines.flow.Flow;
import app.compose.text.FlowUtils;
import kotlin.Result.Failure;
import app.ui.screens.ScreenComposables;
import app.zip.TimedValue;
import dailysteps.repository.SyncDataSource;

import java.time.LocalDate;

public final class PersonalDataRepository implements SyncDataSource {
   public final ClientHolder store;

   public PersonalDataRepository(ClientHolder store) {
      this.store = store;
   }

   @Override
   public final Object writeHeight(TimedValue request, Continuation continuation) {
      // Height is stored in tenths as a short: 180 becomes 1800, while anything above 3276 wraps
      // (3277 gives 32770, which reads back as -32766).
      short tenths = (short)(((Number)request.value).intValue() * 10);
      int seconds = request.toSeconds();
      ClientHolder store = this.store;
      Object outcome;

      try {
         ConnectedSetting property = store.client.height;
         Integer boxed = (int)tenths;
         long index = seconds;
         property.write(index, boxed);
         // The result carries the scaled value rather than the request's value.
         outcome = new TimedValue(index, (int)tenths);
      } catch (Throwable error) {
         // Any Throwable, including one thrown by write, becomes a failure result instead of
         // propagating.
         outcome = ResultUtils.toFailure(error);
      }

      return outcome;
   }

   @Override
   public final Flow dataFlow() {
      Flow source = FlowUtils.observe(this.store.client);
      return new IndexedFlowWrapper(source, 10);
   }

   @Override
   public final Object writeWeight(TimedValue request, Continuation continuation) {
      // Weight is scaled by 1000 in int arithmetic, so 75 becomes 75000; the scaled value is both
      // written and returned.
      int thousands = ((Number)request.value).intValue() * 1000;
      int seconds = request.toSeconds();
      ClientHolder store = this.store;
      Object outcome;

      try {
         ConnectedSetting property = store.client.weight;
         Integer boxed = thousands;
         long index = seconds;
         property.write(index, boxed);
         outcome = new TimedValue(index, thousands);
      } catch (Throwable error) {
         outcome = ResultUtils.toFailure(error);
      }

      return outcome;
   }

   @Override
   public final Object fetchUserPersonalData(Continuation continuation) {
      return FlowUtils.read(this.store.client);
   }

   @Override
   public final Object writeDateOfBirth(TimedValue request, Continuation continuation) {
      LocalDate birthDate = (LocalDate)request.value;
      int seconds = request.toSeconds();
      ClientHolder store = this.store;
      Object outcome;

      try {
         ConnectedSetting property = store.client.birthDate;
         long index = seconds;
         property.write(index, birthDate);
         outcome = new TimedValue(index, birthDate);
      } catch (Throwable error) {
         outcome = ResultUtils.toFailure(error);
      }

      return outcome;
   }

   @Override
   public final Object writeGender(TimedValue request, Continuation continuation) {
      // The domain gender is converted to the watch's gender model first; that converted value is
      // what gets written and stored in the TimedValue.
      UserPersonalDataWatch.Companion.Gender watchGender = ScreenComposables.toWatchGender((Gender)request.value);
      int seconds = request.toSeconds();
      ClientHolder store = this.store;
      Object outcome;

      try {
         ConnectedSetting property = store.client.gender;
         long index = seconds;
         property.write(index, watchGender);
         outcome = new TimedValue(index, watchGender);
      } catch (Throwable error) {
         outcome = ResultUtils.toFailure(error);
      }

      // On success the stored watch gender is mapped back to the domain Gender. The timeMillis
      // field here holds the seconds index passed to the constructor above, and that index is kept
      // as is.
      if(!(outcome instanceof Failure)) {
         TimedValue saved = (TimedValue)outcome;
         Gender savedGender = ScreenComposables.fromWatchGender((UserPersonalDataWatch.Companion.Gender)saved.value);
         long savedSeconds = saved.timeMillis;
         outcome = new TimedValue(savedSeconds, savedGender);
      }

      return outcome;
   }
}
