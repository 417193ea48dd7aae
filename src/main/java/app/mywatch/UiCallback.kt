/*
 * Routes one argument to one of many small callbacks chosen by caseId, and each callback casts the
 * two captured values to the types it needs. The generic invoke serves every case: state cases
 * build new UI state from p1 and return it, cases 4 and 19 return a created Country (or null) or a
 * WebView, and the rest act for effect and return Unit. Typed cases cast p1 and forward to the
 * Int, Boolean, String, Throwable or LazyListScope overload, which switches on caseId again, so
 * each such case must sit in the overload its cast selects. The private helpers supply the row
 * content for the lazy-list cases.
 */
package app.mywatch

import ag.sportradar.mobile.widgets.us.domain.models.SeasonsModel
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.gestures
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel
import com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionFragment
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingViewModel
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnboardingPickerHandler
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment
import com.fenbetia.chronosnba.presentation.feature.releasenote.ReleaseNoteActivity
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.dfudevmode.DfuDevModeFragment
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.WatchWidgets
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsViewModel
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel
import com.fenbetia.chronosnba.presentation.feature.lordaLor.resolveIssues.ResolveIssuesFragment
import com.fenbetia.chronosnba.presentation.gis.impl.mapbox.MapClickListener
import com.fenbetia.chronosnba.presentation.gis.impl.mapbox.MapBoxSdkWrapper
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.io.IOException
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.launch
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import kotlinx.coroutines.sync.Mutex

/**
 * Neither capture is typed, so a caseId paired with captures of other types fails with
 * ClassCastException only when invoked, not when built. Lambda arity 1 matches the single argument
 * of invoke.
 */
@Suppress("UNCHECKED_CAST")
class UiCallback(val caseId: Int, val firstCapture: Any?, val secondCapture: Any?) :
        Lambda<Any?>(1),
        (Any?) -> Any? {

    /**
     * Any caseId not listed, from 27 upward or negative, lands in the last branch, which expects
     * an IOException.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // The tap offset is only cast; where the tap happened does not matter.
                p1 as Offset

                (firstCapture as androidx.compose.ui.focus.FocusManager).clearFocus()

                val fragment = secondCapture as MyWatchFragment
                val model: MyWatchViewModel = fragment.viewModel
                // Runs after the clearFocus call on firstCapture, so the view model receives the
                // action only after that call has returned.
                model.updateUiState(app.login.UiMutator.stopLoading)

                return Unit
            }
            1 -> {
                // Builds the NBA selection grid: one header, then one cell per team in listNbaTeam
                // order.
                val c = p1 as androidx.compose.foundation.lazy.grid.LazyGridScope

                // maxLineSpan is the number of columns in a line, so the header covers every
                // column whatever the column count.
                val keysAppointments: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.() -> androidx.compose.foundation.lazy.grid.GridItemSpan =
                        { androidx.compose.foundation.lazy.grid.GridItemSpan(maxLineSpan) }

                // Both the header and the cells draw through the captured fragment.
                val fragment = secondCapture as NbaSelectionFragment

                val appointmentContentHorizontal: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.() -> Unit =
                        {
                                fragment.favoriteTeamHeader(
                                )
                        }

                // Full-width header item, added straight to the grid's intervals
                val grid = c
                // With a null key and a null content type, the header is identified by its
                // position.
                grid.item(
                        null,
                        keysAppointments,
                        null,
                        appointmentContentHorizontal,
                )

                // This is the state captured when the callback was built, not a live value; its
                // list fixes the cell count.
                val nbaGames = firstCapture as app.nba.NbaSelectionUiState

                val items = nbaGames.listNbaTeam

                // Each cell receives its team by index together with the whole state; no keys are
                // given and every content type is null.
                grid.items(
                        items.size,
                        null,
                        null,
                        { _: Int -> null },
                        { index: Int ->
                                fragment.teamRow(
                                        items[index],
                                        nbaGames,
                                )
                        },
                )

                return Unit
            }
            2 -> {
                // The list is read from the ObjectRef at this moment, so any write to the ref
                // before the update is picked up. Mask 2 marks the second argument as defaulted,
                // so the false passed there is not applied and the copy keeps p1's own value for
                // that field. The first and third fields take the list and the captured team,
                // which may be null.
                return app.nba.NbaSelectionUiState.`copy$default`(p1 as app.nba.NbaSelectionUiState,
                        (firstCapture as Ref.ObjectRef<List<Nothing>>).element,
                        false, secondCapture as app.nba.parcel.NbaTeam?, 2,
                )
            }
            // Cases 3, 7, 9, 11 and 13 forward to the Boolean overload, where 13 is handled by its
            // else branch.
            3 -> {
                invoke(p1 as Boolean)
                return Unit
            }
            4 -> {
                val tag = p1 as String

                // Both a missing tag and a tag mapped to null end the call with a null result.
                val country = (firstCapture as Map<*, *>)[tag] as Locale? ?: return null

                // displayCountry is in the default locale, and a blank name also yields null, so
                // only locales with a readable country become a Country. For example, a Locale
                // whose country code is FR and whose display name is France gives Country(FR,
                // France).
                return country.displayCountry
                        .takeIf(String::isNotBlank)
                        ?.let { displayCountry ->
                            secondCapture as OnBoardingViewModel
                            // secondCapture is only cast here; the view model is not used.
                            app.watch.Country(
                                    country.country,
                                    displayCountry,
                            )
                        }
            }
            // Cases 5 and 15 forward to the String overload, where 15 is its else branch.
            5 -> {
                invoke(p1 as String)
                return Unit
            }
            // Cases 6, 8 and 10 forward to the LazyListScope overload, where 10 is its else
            // branch.
            6 -> {
                invoke(p1 as androidx.compose.foundation.lazy.LazyListScope)
                return Unit
            }
            7 -> {
                invoke(p1 as Boolean)
                return Unit
            }
            8 -> {
                invoke(p1 as androidx.compose.foundation.lazy.LazyListScope)
                return Unit
            }
            9 -> {
                invoke(p1 as Boolean)
                return Unit
            }
            10 -> {
                invoke(p1 as androidx.compose.foundation.lazy.LazyListScope)
                return Unit
            }
            11 -> {
                invoke(p1 as Boolean)
                return Unit
            }
            12 -> {
                // Both values come from IntRefs read when the update runs, so the latest writes to
                // them are used; every other field is kept from p1.
                return (p1 as app.reportissue.ScreenState).copy(
                        primaryValue = (firstCapture as kotlin.jvm.internal.Ref.IntRef).element,
                        secondaryValue = (secondCapture as kotlin.jvm.internal.Ref.IntRef).element,
                )
            }
            13 -> {
                invoke(p1 as Boolean)
                return Unit
            }
            14 -> {
                p1 as app.timezone2.HelpTextUiState
                // The text comes from the view model's current state, not from p1, and every %s in
                // it is replaced; for example, 'Next: %s' with 'Paris' becomes 'Next: Paris'. The
                // result lands in newHelpText, and the rest of p1 is kept.
                return p1.copy(
                    newHelpText = ((firstCapture as app.timezone2.HelpViewModel).uiState.value as app.timezone2.HelpTextUiState)
                        .currentHelpText
                        .replace("%s", secondCapture as String)
                )
            }
            15 -> {
                invoke(p1 as String)
                return Unit
            }
            // Cases 16, 20 and 21 forward to the Int overload, where 21 is its else branch; any
            // Number is truncated to Int.
            16 -> {
                invoke((p1 as Number).toInt())
                return Unit
            }
            17 -> {
                // The old state is only cast; the new one is built wholly from the two captured
                // sessions, either of which may be null.
                p1 as lightlevel.LightLevelAppWatchState
                return lightlevel.LightLevelAppWatchState(
                    firstCapture as app.device.DeviceSession?,
                    secondCapture as app.device.DeviceSession?
                )
            }
            18 -> {
                val mapView = p1 as MapView
                // The wrapper is only cast. With no callback nothing is registered, and each call
                // that has one adds another listener to the map's gestures.
                firstCapture as MapBoxSdkWrapper
                val onPointReceived = secondCapture as (() -> Unit)?
                if (onPointReceived != null) {
                    mapView.gestures.addOnMapClickListener(
                        MapClickListener(onPointReceived)
                    )
                }
                return Unit
            }
            19 -> {
                val context = p1 as Context

                // Builds the view, sets it up, starts loading the URL and only then hands it to
                // onCreated, so the callback receives a view already told to load; that same view
                // is returned.
                val webView = WebView(context)
                val url = firstCapture as String
                val onCreated = secondCapture as (WebView) -> Any?
                webView.apply {
                        // MATCH_PARENT on both axes makes the web view fill whatever container it
                        // is added to.
                        this.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )

                        // The y0 checks are tried in order: the ALGORITHMIC_DARKENING branch wins,
                        // the FORCE_DARK branch runs only when that one fails, and the white
                        // background is used only when both fail.
                        if (com.bumptech.glide.d.y0("ALGORITHMIC_DARKENING")) {
                            val settings: WebSettings = this.settings
                            // True only when the night bits of uiMode equal UI_MODE_NIGHT_YES, so
                            // an undefined mode counts as day.
                            val isSystemInDarkModePreQ = ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                            if (!com.bumptech.glide.d.y0("ALGORITHMIC_DARKENING")) {
                                throw UnsupportedOperationException(
                                    "This method is not supported by the current version of the framework and the current WebView APK",
                                )
                            }
                            val boundarySettings: WebSettings = settings
                            // The platform method exists from API 33 only.
                            if (android.os.Build.VERSION.SDK_INT >= 33) {
                                // Darkening is allowed only in night mode; below API 33 this step
                                // is skipped, but the background below still becomes transparent.
                                boundarySettings.setAlgorithmicDarkeningAllowed(isSystemInDarkModePreQ)
                            }

                            // A transparent background lets the container's color show behind the
                            // page.
                            this.setBackgroundColor(Color.TRANSPARENT)
                        } else if (com.bumptech.glide.d.y0("FORCE_DARK")) {
                            // Day and undefined modes turn force-dark off and night turns it on;
                            // in each case the background then becomes transparent.
                            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                                Configuration.UI_MODE_NIGHT_UNDEFINED, Configuration.UI_MODE_NIGHT_NO -> {
                                    androidx.webkit.WebSettingsCompat.setForceDark(
                                        this.settings,
                                        WebSettings.FORCE_DARK_OFF,
                                    )
                                }
                                Configuration.UI_MODE_NIGHT_YES -> {
                                    androidx.webkit.WebSettingsCompat.setForceDark(
                                        this.settings,
                                        WebSettings.FORCE_DARK_ON,
                                    )
                                }
                            }

                            this.setBackgroundColor(Color.TRANSPARENT)
                        } else {
                            // When neither dark branch applies, the page gets an opaque white
                            // background.
                            this.setBackgroundColor(Color.WHITE)
                        }
                        this.loadUrl(url)
                    }
                // The return value of onCreated is ignored.
                onCreated.invoke(webView)
                return webView
            }
            20 -> {
                invoke((p1 as Number).toInt())
                return Unit
            }
            21 -> {
                invoke((p1 as Number).toInt())
                return Unit
            }
            22 -> {
                // isLoaded is checked first, so a model flagged both loaded and in error only
                // delivers its seasons; with neither flag set, no callback runs.
                val model = p1 as SeasonsModel

                if (model.isLoaded) {
                    (firstCapture as (Any?) -> Any?).invoke(model.seasons)
                } else if (model.isError) {
                    (secondCapture as () -> Any?).invoke()
                }
                return Unit
            }
            23 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            24 -> {
                val connection = p1 as io.ktor.http.HeadersBuilder

                // Order matters: the captured request headers are appended before the
                // content's own headers.
                connection.appendAll(
                    firstCapture as io.ktor.http.Headers
                )
                // appendAll adds values rather than replacing them, so a header name present in
                // both sources ends up with the values of both.
                connection.appendAll(
                    (secondCapture as io.ktor.http.content.OutgoingContent).headers
                )
                return Unit
            }
            25 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            26 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            else -> {
                p1 as IOException

                val lock = firstCapture as okhttp3.internal.cache.DiskLruCache
                val data = secondCapture as okhttp3.internal.cache.DiskLruCache.Editor

                // The editor is detached while holding the cache's lock, so it cannot interleave
                // with other code that locks the cache. The IOException itself is only
                // type-checked. detach is okhttp-internal, so it is reached by its JVM name.
                synchronized(lock) {
                    data.javaClass.getMethod("detach\$okhttp").invoke(data)
                }
                return Unit
            }
        }
    }

    /**
     * p1 is an index: a character offset into the text in case 16, and a position in a captured
     * progression in cases 20 and 21.
     */
    fun invoke(p1: Int) {
        when (caseId) {
            16 -> {
                // Only URL annotations whose range covers offset p1 are considered, and the first
                // one wins; a tap on unannotated text does nothing.
                val linkAnnotation = (firstCapture as androidx.compose.ui.text.AnnotatedString)
                    .getStringAnnotations("URL", p1, p1)
                    .firstOrNull() as androidx.compose.ui.text.AnnotatedString.Range<*>?

                if (linkAnnotation != null) {
                    val fragment: Fragment = secondCapture as ResolveIssuesFragment
                    val linkUrl = linkAnnotation.item as String

                    app.logging.TogLogger.d(TogPrivacy.N, linkUrl)

                    // ACTION_VIEW leaves the choice of app to the system, and requireContext
                    // throws if the fragment is no longer attached.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
                    fragment.requireContext().startActivity(intent)
                }
            }
            20 -> {
                val degrees = 180
                // The progression is turned into a list and indexed by p1; for -180..180, index 0
                // is -180 and index 180 is 0. An index out of range throws.
                val angle = ((firstCapture as kotlin.ranges.IntProgression).toList()[p1] as Number).toInt()

                // At plus or minus 180 the minutes are reset to 0, otherwise they are kept; for
                // example, picking -180 gives direction 0, degrees 180 and minutes 0.
                val shift = if (abs(angle) == degrees) {
                    0
                } else {
                    (secondCapture as MutableState<app.settings.Coordinate>).value.minutes
                }

                val state = secondCapture as MutableState<app.settings.Coordinate>
                // Direction records the sign, 1 for zero and above and 0 below, while degrees
                // keeps only the magnitude.
                state.value = if (angle >= 0) {
                    state.value.copy(direction = 1, degrees = abs(angle), minutes = shift)
                } else {
                    state.value.copy(direction = 0, degrees = abs(angle), minutes = shift)
                }
            }
            else -> {
                val maxDegrees = 180
                val state = secondCapture as MutableState<app.settings.Coordinate>
                // While degrees is 180 the minutes stay 0 whatever is picked, matching the reset
                // in case 20; otherwise p1 indexes the progression as it does there.
                val shift = if (state.value.degrees != maxDegrees) {
                    ((firstCapture as kotlin.ranges.IntProgression).toList()[p1] as Number).toInt()
                } else {
                    0
                }

                state.value = state.value.copy(minutes = shift)
            }
        }
    }

    /**
     * [lambda], a ComposableLambda, as the composable content a lazy list takes. A ComposableLambda is every FunctionN
     * at once, and Kotlin's checked cast to a function type reads its arity from the first one it implements (Function2)
     * and refuses it: the cast here is the plain one of a type parameter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> composableContent(lambda: Any): T = lambda as T

    /** Adds one item to the list, drawn by [content] (a composable lambda object). */
    @Suppress("UNCHECKED_CAST")
    private fun androidx.compose.foundation.lazy.LazyListScope.itemOf(content: Any) =
        item(content = composableContent(content))

    /**
     * One row per feature of the release note, drawn by the activity's FeatureItem with the composer it is given: a
     * plain lambda, as the composable lambda that wraps it (case 6) hands its block the composer itself.
     */
    private fun featureRows(items: List<*>, activity: ReleaseNoteActivity): (androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit = { _, index, composer, _ ->
        ReleaseNoteActivity.FeatureItem(activity, items[index] as com.fenbetia.chronosnba.domain.model.Feature, composer, 0)
    }

    /**
     * One row per watch: its name and connection state; a tap opens its settings. A plain lambda, as for featureRows:
     * the composable lambda that wraps it (case 8) hands its block the composer itself.
     */
    private fun watchRows(items: List<*>, fragment: MainSettingsFragment): (androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit = { _, index, composer, _ ->
        drawn(composer) { listOf(items[index] as app.alarm2.SortableWatch).WatchWidgets(fragment) }
    }

    /** The hint to pair another watch, under a list that still has room for one (a plain lambda, as watchRows). */
    private val addWatchHint: (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit = { _, composer, _ ->
        drawn(composer) { controls.AddWatchHint() }
    }

    /** One row per installed application: its name and its switch, toggled through case 9 (a plain lambda, as watchRows). */
    private fun applicationRows(fragment: NotificationsFragment, applications: List<*>): (androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit = { _, index, composer, _ ->
        val application = applications[index] as app.notifications.NotificationUiData
        drawn(composer) { app.alarm.ui.WidgetComposables.SwitchRow(application.name, application.enabled.value == true, UiCallback(9, fragment, application) as (Boolean) -> Unit) }
    }

    /** Draws [content] with [composer]: a composable lambda is the function of the composer and its change flags. */
    @Suppress("UNCHECKED_CAST")
    private fun drawn(composer: androidx.compose.runtime.Composer, content: @androidx.compose.runtime.Composable () -> Unit) =
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    /**
     * Each branch appends items to the receiving lazy list: cases 6 and 8 add one row per element,
     * and case 10 adds headers and per-application rows.
     */
    fun invoke(p1: androidx.compose.foundation.lazy.LazyListScope) {
        when (caseId) {
            6 -> {
                val items = firstCapture as List<*>
                val activity = secondCapture as ReleaseNoteActivity
                // Rows carry no keys and a null content type, so they are identified by index.
                val size = items.size
                val itemContentType = { _: Int -> null }
                val itemContent = ya.a_2.C(
                        featureRows(
                                items,
                                activity,
                        ),
                        true,
                        -632812321,
                )
                @Suppress("UNCHECKED_CAST") p1.items(size, null, itemContentType as (Int) -> Any?, composableContent(itemContent))
            }
            8 -> {
                val items = firstCapture as List<*>
                val fragment = secondCapture as MainSettingsFragment
                val size = items.size
                val itemContentType = { _: Int -> null }
                val itemContent = ya.a_2.C(
                        watchRows(
                                items,
                                fragment,
                        ),
                        true,
                        -632812321,
                )
                @Suppress("UNCHECKED_CAST") p1.items(size, null, itemContentType as (Int) -> Any?, composableContent(itemContent))

                // The hint is added only when there are fewer than five watches; four watches give
                // four rows plus the hint, and five give five rows only.
                if (items.size < 5) {
                    p1.itemOf(
                            ya.a_2.C(
                                    addWatchHint,
                                    true,
                                    -891473251,
                            )
                    )
                }
            }
            else -> {
                val state = firstCapture as app.notifications.NotificationsUiState
                val fragment = secondCapture as NotificationsFragment
                // The first header is always added; the second header and the application rows are
                // added only when installedApplications is not empty.
                p1.itemOf(ya.a_2.C(app.notifications.AppsHeaderItem(state, fragment), true, -949709084))
                if (state.installedApplications.isNotEmpty()) {
                    p1.itemOf(ya.a_2.C(app.notifications.AppsHeaderItem(fragment, state), true, 109528489))
                    val applications = state.installedApplications
                    val size = applications.size
                    val itemContentType = { _: Int -> null }
                    val itemContent = ya.a_2.C(
                            applicationRows(fragment, applications),
                            true,
                            -1091073711,
                    )
                    @Suppress("UNCHECKED_CAST") p1.items(size, null, itemContentType as (Int) -> Any?, composableContent(itemContent))
                }
            }
        }
    }

    /**
     * Case 5 opens the country picker and ignores p1; the else branch, case 15, renames a timezone
     * to p1.
     */
    fun invoke(p1: String) {
        when (caseId) {
            5 -> {
                // A null listener ends the call with no effect.
                val listener = firstCapture as app.onboarding2.OnboardingFieldListener? ?: return

                // Read for its cast only; the handler does not need the selected country
                (secondCapture as onboarding.lambdas.OnboardingUiState).country
                // The listener must be an OnboardingPickerHandler or the cast throws. The picker
                // is set to country selection, focus is cleared, the keyboard controller is called
                // only if present, and then the sheet job is launched on the handler's scope.
                val handler = listener as OnboardingPickerHandler
                handler.bottomSheetPicker.value =
                        UserOnboardingInformationsFragment.BottomSheetPicker.SELECT_COUNTRY
                (handler.focusManager as androidx.compose.ui.focus.FocusManager).clearFocus(true)
                handler.keyboardController?.a()
                handler.coroutineScope.launch(block = app.onboarding.SheetStateJob(handler.sheetState))
            }
            else -> {
                val model: TimezonesListViewModel = (firstCapture as TimezonesListFragment).viewModel
                val timezone = secondCapture as app.alarm2.Timezone

                // The rename event is tracked, with no extra properties, before the list changes.
                model.timezoneUseCase.trackEvent("timezone_renamed", emptyMap<String, Any?>())
                val updated = (model.timezones as List<app.alarm2.Timezone>).toMutableList()
                val timezones = model.timezones as List<app.alarm2.Timezone>
                // The entry is matched by id, not by equality, so a stale copy of the timezone
                // still finds it; if no entry has that id, first throws NoSuchElementException.
                val index = timezones.indexOf(timezones.first { it.id == timezone.id })
                // Mask 4194301 has every low bit set except bit 1, so only the second argument,
                // p1, is applied and every other field is copied from the found entry.
                updated[index] = app.alarm2.Timezone.`copy$default`(
                        timezones.first { it.id == timezone.id },
                        p1, false, null, 0, 0L, null, 0, 0, 0, 4194301)
                // The edited copy replaces the model's list before the refresh runs.
                model.setTimezones(updated)
                model.refreshTimezones()
            }
        }
    }

    /**
     * p1 is a cause that may be null; cases 23, 25 and 26 (the else branch) land here.
     */
    fun invoke(p1: Throwable?) {
        when (caseId) {
            23 -> {
                // Only a non-null cause raises HttpResponseCancelled on the client's monitor,
                // carrying the captured response.
                if (p1 == null) {
                    return
                }

                (firstCapture as io.ktor.client.HttpClient).monitor.raise(io.ktor.client.utils.HttpResponseCancelled, secondCapture as io.ktor.client.statement.HttpResponse)
            }
            // The captured runnable is removed from the handler whatever the cause, null included.
            25 -> {
                (firstCapture as android.os.Handler).removeCallbacks(secondCapture as Runnable)
            }
            else -> {
                (firstCapture as Mutex).unlock(secondCapture)
            }
        }
    }

    /**
     * Cases 3, 7, 9, 11 and 13 (the else branch) land here.
     */
    fun invoke(p1: Boolean) {
        when (caseId) {
            // Cases 3 and 13 add or remove a timer's id with the captures swapped: case 3 skips
            // adding a null id, while case 13 adds the id even when it is null.
            3 -> {
                val isBluetooth = p1

                if (isBluetooth) {
                    val id = (firstCapture as app.alarm2.Timer2).id
                    if (id != null) {
                        (secondCapture as androidx.compose.runtime.snapshots.SnapshotStateList<UUID>).add(id)
                    }
                } else {
                    val bluetooth = secondCapture as androidx.compose.runtime.snapshots.SnapshotStateList<UUID?>
                    val id: UUID? = (firstCapture as app.alarm2.Timer2).id

                    // Removing an id that is absent leaves the list unchanged; otherwise only its
                    // first occurrence is removed.
                    bluetooth.remove(id)
                }
            }
            7 -> {
                (firstCapture as MutableState<Boolean>).value = p1
                val fragment = secondCapture as DfuDevModeFragment
                fragment.dfuSettingsViewModel.devModeEnabled = p1
            }
            9 -> {
                val isChecked = p1

                // Enabling goes through the notification permission request first and launches the
                // toggle with true from its callback; disabling launches the toggle with false at
                // once.
                if (isChecked) {
                    val fragment = firstCapture as NotificationsFragment
                    fragment.requestNotificationPermission(
                        {
                            val model: NotificationsViewModel = fragment.viewModel
                            val packageName = (secondCapture as app.notifications.NotificationUiData).packageName
                            model.viewModelScope.launch { app.notifications.AppBlacklistToggle(model, true, packageName)() }
                        },
                    )
                } else {
                    val model: NotificationsViewModel = (firstCapture as NotificationsFragment).viewModel
                    val packageName = (secondCapture as app.notifications.NotificationUiData).packageName
                    model.viewModelScope.launch(
                        block = { app.notifications.AppBlacklistToggle(model, false, packageName)() },
                    )
                }
            }
            11 -> {
                val state = p1

                // Only true triggers the permission request, with secondCapture as its callback;
                // false does nothing.
                if (state) {
                    (firstCapture as NotificationsFragment).requestNotificationPermission(secondCapture as () -> Unit)
                }
            }
            else -> {
                val isBluetooth = p1

                // Each true appends the id again, so repeated true calls add duplicates, while
                // false removes only one occurrence.
                if (isBluetooth) {
                    (firstCapture as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>).add(
                        (secondCapture as app.alarm2.Timer2).id,
                    )
                } else {
                    (firstCapture as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>).remove(
                        (secondCapture as app.alarm2.Timer2).id,
                    )
                }
            }
        }
    }
}
