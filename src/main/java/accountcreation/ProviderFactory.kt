/*
 * Dispatches on kind to one of many small provider bodies, each casting the captured data to the
 * type that body expects, so a mismatched kind and data pair fails with ClassCastException. Kinds
 * 0–11, 14 and 17 run side effects through invokeAction and return Unit, and the other listed
 * kinds return a built or computed value. Kinds 18 and 20 go through readByte, and kinds 16 and 25
 * go through createLogSender, so those helpers must keep the same kind numbers as invoke. Any
 * unlisted kind falls through to reading a StateHolder's state.
 */
package accountcreation

import action.ScreenAction
import android.app.Service
import android.view.LayoutInflater
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import chart.ChartSeries
import client.Client
import client.ClientBuilder
import com.mapbox.geojson.Point
import com.fenbetia.chronosnba.domain.model.nba.NbaSeasonType
import com.fenbetia.chronosnba.presentation.feature.onboarding.userAccountCreation.AccountCreationFragment
import com.fenbetia.chronosnba.presentation.feature.settings.appearance.AppearanceFragment
import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor.DalveTorFragment
import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.connectedapplist.WelnoLiaListFragment
import com.fenbetia.chronosnba.presentation.feature.settings.license.LicenseFragment
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorsSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.unitsformats.UnitsFormatsFragment
import com.fenbetia.chronosnba.presentation.feature.timer.view.TimerListFragment
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexDetailsActivity
import com.fenbetia.chronosnba.presentation.feature.lordaLor.educationInfo.WatchEducationInfoFragment
import com.fenbetia.chronosnba.presentation.feature.lordaLor.resolveIssues.ResolveIssuesFragment
import com.fenbetia.chronosnba.services.SendLogService
import com.fenbetia.tissotlogger.entity.Logger
import com.fenbetia.tissotlogger.worker.SendLogWorker
import config.ClientConfig
import app.validation.ClientModule
import app.validation.CoreModule
import app.validation.DataModule
import app.validation.PendingLogModule
import app.validation.RemainingModule
import holder.StateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logsync.LogSender
import logging.UseCaseCallback
import nba.NbaGameItem
import notification.buildForegroundNotification
import prefs.PreferencesStore
import report.RepositoryCallback
import repository.DataManager
import route.RouteTrack
import screen.ScreenViewModel
import storage.FileLoadTask
import storage.FileStore
import tier.TierFilter
import tier.TierSelector
import util.normalize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// kind selects which provider body runs for the captured data
class ProviderFactory(
  private val data: Any?,
  private val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    return when (kind) {
      in 0..11, 14, 17 -> {
        invokeAction()
        Unit
      }
      // Regular-season games give 3 and every other season type gives 2.
      12 -> if ((data as NbaGameItem).game.season.type == NbaSeasonType.REGULAR_SEASON) 3 else 2
      // Point.fromLngLat takes longitude first, so each track point is passed as longitude then
      // latitude, keeping the order of the track.
      13 -> (data as RouteTrack).points.map { Point.fromLngLat(it.longitude, it.latitude) }
      15 -> normalize((data as ChartSeries).values)
      16 -> createLogSender()
      18 -> readByte()
      19 -> {
        val module = data as CoreModule
        PreferencesStore(module.context, module.preferencesName())
      }
      20 -> readByte()
      21 -> {
        val module = data as ClientModule
        val builder = ClientBuilder(module.context, module.scope, ClientConfig())
        Client(builder.context, builder.options, builder.scope, builder.config)
      }
      22 -> {
        val module = data as DataModule
        DataManager(module.context, module.coreModule, module.localSource, module.remoteSource)
      }
      // runBlocking blocks the calling thread until the file load task finishes and returns its
      // result.
      23 -> runBlocking(block = FileLoadTask(data as FileStore))
      24 -> {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads. The pattern gives day-month-two-digit-year, an underscore, an unpadded hour,
        // then minutes, seconds and milliseconds joined by colons.
        val format = SimpleDateFormat("dd-MM-yy_H:mm:ss:SSS", Locale.FRANCE)
        val logger = data as Logger
        "${format.format(Date(logger.timestamp))} ${logger.level} ${logger.privacy} ${logger.message}"
      }
      25 -> createLogSender()
      26 -> {
        // Last matching tier whose threshold is reached
        val selector = data as TierSelector
        // Tiers keep the DAO's order, pass through TierFilter, and the last one whose threshold is
        // at most its score wins. With thresholds 0, 100 and 500 in that order and a score of 250,
        // the 100 tier is picked. If none qualifies, the result is null.
        selector.database.tierDao().getAll().asSequence()
          .filter(TierFilter)
          .lastOrNull { it.definition.threshold <= selector.scoreOf(selector, it) }
      }
      27 -> {
        val wrapper = data as rl.j_2
        sl.j_2(LayoutInflater.from(wrapper.baseContext), wrapper, false)
      }
      // Returns a view of the IO dispatcher that runs at most four tasks at once, while still
      // sharing IO's threads.
      28 -> Dispatchers.IO.limitedParallelism(4)
      else -> (data as StateHolder).state
    }
  }

  /**
   * Handles the side-effect kinds reached from invoke, and its else branch serves kind 17 only.
   */
  fun invokeAction() {
    when (kind) {
      0 -> {
        val fragment = data as AccountCreationFragment
        val model = fragment.viewModel
        // The form is reset before either task is launched, so both tasks start from a cleared
        // form. The two launches then run concurrently on the same view model scope, with no
        // ordering between them.
        model.formState.reset()
        model.viewModelScope.launch(block = AccountCreationTask(model))
        val statusModel = fragment.viewModel
        statusModel.viewModelScope.launch(block = AccountStatusTask(statusModel))
      }
      1 -> {
        (data as AppearanceFragment)
          .findNavController()
          .l()
      }
      2 -> {
        (data as DalveTorFragment)
          .findNavController()
          .l()
      }
      3 -> {
        (data as WelnoLiaListFragment)
          .findNavController()
          .l()
      }
      4 -> {
        (data as LicenseFragment)
          .requireActivity()
          .a()
          .b()
      }
      5 -> {
        (data as SensorsSettingsFragment)
          .requireActivity()
          .a()
          .b()
      }
      6 -> {
        (data as UnitsFormatsFragment)
          .findNavController()
          .l()
      }
      7 -> {
        (data as TimerListFragment)
          .findNavController()
          .l()
      }
      8 -> {
        (data as ScreenViewModel).onAction(ScreenAction.CLOSE)
      }
      9 -> {
        (data as MelteRexDetailsActivity)
          .finish()
      }
      10 -> {
        (data as WatchEducationInfoFragment).handleClose()
      }
      11 -> {
        (data as ResolveIssuesFragment)
          .findNavController()
          .l()
      }
      14 -> {
        // Increments the counter state by one
        (data as MutableIntState).intValue++
      }
      else -> {
        // The fixed notification id means repeated calls update the same foreground notification
        // instead of adding another.
        val service = data as Service
        service.startForeground(
          202006,
          buildForegroundNotification(service)
        )
      }
    }
  }

  /**
   * Kind 18 reads from the remaining module, and the else branch serves kind 20 from the pending
   * log module. byteValue narrows the result to its low eight bits, so an Integer 300 becomes 44.
   */
  fun readByte(): Byte? {
    return when (kind) {
      18 -> {
        val module = data as RemainingModule
        module.remaining.findEntry(module.code).byteValue()
      }
      else -> {
        val module = data as PendingLogModule
        module.pendingLog.findPending(module.code).byteValue()
      }
    }
  }

  /**
   * Kind 16 builds fresh callbacks from the service's use case and repository. The else branch
   * serves kind 25 and reuses the parts the worker already holds.
   */
  fun createLogSender(): LogSender {
    return when (kind) {
      16 -> {
        val service = data as SendLogService
        val applicationContext = service.applicationContext
        val sendLogArray = UseCaseCallback(service.sendLogArrayUseCase, 1)
        val reportIssue = RepositoryCallback(service.reportAnIssueRepository, 2)
        LogSender(
          applicationContext,
          sendLogArray,
          reportIssue
        )
      }
      else -> {
        (data as SendLogWorker).let { sendLogWorker ->
          LogSender(
            sendLogWorker.appContext,
            sendLogWorker.sendLogArray,
            sendLogWorker.reportIssue,
          )
        }
      }
    }
  }
}
