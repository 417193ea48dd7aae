/*
 * Holds helpers that turn optional unit preferences into settings objects with fallback units,
 * merge per-device calorie flows, write profile values to a device's config, and intercept HTTP
 * client request and response bodies. The helpers share no state. The flow helpers are extensions
 * on FlowCollector, so they emit into whatever flow builder calls them. The pipeline helpers are
 * extensions on PipelineContext and replace the subject through proceedWith only when their
 * conditions hold; otherwise the current subject is left as it was.
 */
package app.sync

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import activitydetail.ActivityUnitProvider
import app.alarm2.UnitSettings
import app.caldalor.NavigationMode
import app.device.DeviceSession
import app.preference.NamedPreference
import app.settings.units.AtmoUnit
import app.settings.units.UserUnit
import app.zip.TimedValue
import io.ktor.client.call.HttpClientCall
import io.ktor.client.content.ObservableContent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import app.http.response.HttpResponseContainer
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import http.content.TextContent
import io.ktor.http.contentLength
import io.ktor.http.contentType
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.InputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Tags each calorie value with the device that produced it and interleaves all devices in arrival
 * order; emitAll suspends until every merged flow completes, and an empty device list completes at
 * once without emitting.
 */
private suspend fun FlowCollector<Any?>.combineFlows(devices: List<DeviceSession>) =
    emitAll(merge(*devices.map { device -> device.observeCalories().map { value -> device to value } }.toTypedArray()))

// Unset preferences fall back to a default unit, each paired with a zero value.
private suspend fun FlowCollector<UnitSettings>.emitDefaultUnits(
    height: HeightUnit?,
    weight: WeightUnit?,
    distance: DistanceUnit?,
    elevation: ElevationUnit?,
    speed: HorizontalSpeedUnit?,
    pressure: PressureUnit?,
    temp: TemperatureUnit?,
    vSpeed: VerticalSpeedUnit?,
) = emit(
    UnitSettings(
        TimedValue(0L, height ?: HeightUnit.CENTIMETERS),
        TimedValue(0L, weight ?: WeightUnit.KILOGRAMS),
        TimedValue(0L, distance ?: DistanceUnit.KILOMETERS),
        TimedValue(0L, elevation ?: ElevationUnit.METERS),
        TimedValue(0L, speed ?: HorizontalSpeedUnit.KILOMETERS_PER_HOUR),
        TimedValue(0L, pressure ?: PressureUnit.HECTO_PASCAL),
        TimedValue(0L, temp ?: TemperatureUnit.CELSIUS),
        TimedValue(0L, vSpeed ?: VerticalSpeedUnit.METERS_PER_MIN),
    )
)

/**
 * Parameters arrive in a different order from the constructor's arguments: date and time format go
 * first, then vertical speed, speed, distance and elevation, so reordering either side needs care.
 */
private suspend fun FlowCollector<ActivityUnitProvider>.emitActivityUnits(
    distance: DistanceUnit?,
    elevation: ElevationUnit?,
    speed: HorizontalSpeedUnit?,
    vSpeed: VerticalSpeedUnit?,
    dateFormat: DateFormat,
    timeFormat: TimeFormat,
) = emit(
    ActivityUnitProvider(
        dateFormat,
        timeFormat,
        vSpeed ?: VerticalSpeedUnit.METERS_PER_MIN,
        speed ?: HorizontalSpeedUnit.KILOMETERS_PER_HOUR,
        distance ?: DistanceUnit.KILOMETERS,
        elevation ?: ElevationUnit.METERS,
    )
)

/**
 * Reports an ambiguous choice that needs resolving, for example selected null with two prefs gives
 * true, while one pref or a non-blank name gives false.
 */
private fun hasMultipleNamedPrefs(prefs: List<*>, selected: NamedPreference?): Boolean {
    // A null selection, a null name and a blank name all count as no name.
    val name = selected?.name?.toString()
    return name.isNullOrBlank() && prefs.size > 1
}

/**
 * Each sync function casts the untyped value to the type its writer expects; the cast checks only
 * TimedValue at runtime, so the caller must pass a value of the matching element type.
 */
suspend fun syncFirst(sync: DeviceSession, value: TimedValue<*>): Any? =
    sync.getDeviceConfig().writeHeight(value as TimedValue<Float>)

suspend fun syncSecond(sync: DeviceSession, value: TimedValue<*>): Any? =
    sync.getDeviceConfig().writeWeight(value as TimedValue<Float>)

suspend fun syncThird(sync: DeviceSession, value: TimedValue<*>): Any? =
    sync.getDeviceConfig().writeDateOfBirth(value as TimedValue<java.time.LocalDate>)

suspend fun syncFourth(sync: DeviceSession, value: TimedValue<*>): Any? =
    sync.getDeviceConfig().writeGender(value as TimedValue<com.fenbetia.chronosnba.domain.model.enumeration.Gender>)

suspend fun syncFifth(sync: DeviceSession, value: TimedValue<*>): Any? =
    sync.getDeviceConfig().writeHeight(value as TimedValue<Float>)

suspend fun syncSixth(sync: DeviceSession, value: TimedValue<*>): Any? =
    sync.getDeviceConfig().writeWeight(value as TimedValue<Float>)

suspend fun syncSeventh(sync: DeviceSession, value: TimedValue<*>): Any? =
    sync.getDeviceConfig().writeGender(value as TimedValue<com.fenbetia.chronosnba.domain.model.enumeration.Gender>)

suspend fun syncEighth(sync: DeviceSession, value: TimedValue<*>): Any? =
    sync.getDeviceConfig().writeDateOfBirth(value as TimedValue<java.time.LocalDate>)

/**
 * Passes both modes through unchanged, with no defaults.
 */
private fun createNavigationMode(
    timeMode: OffOnWithValidation,
    geoMode: OffOnWithValidation,
) = NavigationMode(timeMode, geoMode)

/**
 * Pressure falls back to MILLIBAR here, not HECTO_PASCAL as in emitDefaultUnits.
 */
private fun createAtmoUnit(temperature: TemperatureUnit?, pressure: PressureUnit?) = AtmoUnit(
    temperature ?: TemperatureUnit.CELSIUS,
    pressure ?: PressureUnit.MILLIBAR,
)

fun createUserUnit(height: HeightUnit?, weight: WeightUnit?) = UserUnit(
    height ?: HeightUnit.CENTIMETERS,
    weight ?: WeightUnit.KILOGRAMS,
)

private suspend fun PipelineContext<Any, HttpRequestBuilder>.emitEncodedBody(content: Any) {
    // With no listener attribute on the request, the body is left untouched.
    val listener = context.attributes.getOrNull(zl.c.a) ?: return
    // Throws ClassCastException if an earlier step has not already produced an OutgoingContent.
    val outgoing = content as OutgoingContent
    // Wrapping in ObservableContent lets the listener follow the body as it is written, under the
    // request's execution context.
    proceedWith(ObservableContent(outgoing, context.executionContext, listener))
}

private suspend fun PipelineContext<Any, HttpRequestBuilder>.emitRequestBody(content: Any) {
    // Sets a default Accept header only when none is present, so an explicit value set by the
    // caller is kept.
    if (context.headers[HttpHeaders.Accept] == null) context.headers[HttpHeaders.Accept] = "*/*"
    val contentType = context.contentType()

    // Strings default to text/plain, for example "hi" with no Content-Type header becomes
    // TextContent typed text/plain; the ByteReadChannel branch passes this pipeline context, while
    // the InputStream branch passes the request builder; other types give null.
    val result: OutgoingContent? = when (content) {
        is String -> TextContent(content, contentType ?: ContentType.Text.Plain)
        is ByteArray -> zl.g(contentType, content)
        is ByteReadChannel -> zl.h_2(this, contentType, content)
        is OutgoingContent -> content
        is InputStream -> zl.h_2(context, contentType, content)
        else -> null
    }

    // A null result or one without a content type ends the interceptor without replacing the body.
    if (result?.contentType != null) {
        // The header is dropped so the type carried by the new content object is the one that
        // describes the body.
        context.headers.remove(HttpHeaders.ContentType)
        zl.k_2.a.b("Transformed with default transformers request body for ${context.url} from ${content::class}")
        proceedWith(result)
    }
}

private suspend fun PipelineContext<HttpResponse, Unit>.emitResponseBody(response: HttpResponse) {
    // Reads the listener from the originating request's attributes; without one the response
    // passes through unchanged.
    val listener = response.call.request.attributes.getOrNull(zl.c.b) ?: return
    // contentLength() is null when the response has no Content-Length header, and that null is
    // passed on as is.
    val content = gb.a_2.a0(response.content, response.coroutineContext, response.contentLength(), listener)
    val call = response.call
    // The rebuilt call's response becomes the new subject for later interceptors.
    proceedWith(dm.a_2(call.client, content, call).response)
}

// Only a raw channel body requested as an InputStream is converted here.
private suspend fun PipelineContext<HttpResponseContainer, HttpClientCall>.emitStreamBody(container: HttpResponseContainer) {
    val expectedType = container.expectedType
    val body = container.response
    if (body is ByteReadChannel && expectedType.type == InputStream::class) {
        // Passing the call's Job, which may be null, ties the blocking stream to the call's
        // lifetime.
        val stream = body.toInputStream(context.coroutineContext[Job])
        // The expected type is kept so later stages still match the requested InputStream.
        proceedWith(
            HttpResponseContainer(
                expectedType,
                zl.l_2(stream, this),
            )
        )
    }
}
