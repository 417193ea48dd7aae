/*
 * Gathers a set of small, stateless implementations of library and app interfaces into one class,
 * so that one object can serve as bitmap source, encoder configurator, magnifier factory, SQLite
 * helper factory, reflective view factory and preference serializer. The main data path is the
 * preference serializer: readFrom parses a protobuf preference map and turns each typed value into
 * an entry of a MutablePreferenceMap, and writeTo walks such a map back into protobuf and streams
 * it out. The companion holds many interchangeable instances, flow sharing modes, a migration
 * runner that applies migrations in list order and only then runs their clean-ups, and Base64 and
 * JWT parsing helpers where parseJwt relies on decodeBase64. Two mappers turn a live watch state
 * or a fixed snapshot into the same UserInterfaceData shape.
 */
package app.integration

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.widget.Magnifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as e0_2
import androidx.datastore.preferences.PreferencesProto.Value.ValueCase as ValueCase
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.datastore.preferences.protobuf.CodedOutputStream
import app.error.DecodeException
import app.flow.CorruptionResolver
import app.flow.DataUpdater
import androidx.datastore.core.DataMigration as Migration
import app.flow.PreferenceSerializer
import app.flow.PreferencesException
import java.io.OutputStream
import app.settings.SettingField
import app.settings.UserInterfaceData
import app.ui.compose3.ContentIndication
import app.ui.compose3.MagnifierAppearance
import app.ui.compose3.MagnifierFactory
import app.ui.compose3.MagnifierHandle
import app.ui.compose3.MagnifierImpl
import app.zip.TimedValue
import bitmappool.BitmapSource
import cleanup.CleanupHook
import androidx.compose.ui.graphics.Color
import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig
import com.google.gson.GsonBuilder
import com.fenbetia.chronosnba.data.remote.network.model.JwtToken
import com.fenbetia.chronosnba.data.remote.network.model.JwtTokenHeader
import com.fenbetia.chronosnba.data.remote.network.model.JwtTokenPayload
import datastore.preferences.MutablePreferenceMap
import datastore.preferences.PreferenceKey
import datastore.preferences.PreferenceMap
import datastore.proto.PreferenceMapProto
import datastore.proto.PreferenceValue
import datastore.proto.StringSetProto
import encoding.AppInfoEncoder
import encoding.AppInfoMarker
import encoding.AppInfoModel
import encoding.ClientInfoEncoder
import encoding.ClientInfoMarker
import encoding.ClientInfoModel
import encoding.EventEncoder
import encoding.EventModel
import encoding.EventModelMarker
import encoding.LogEncoder
import encoding.LogModel
import encoding.LogModelMarker
import encoding.NetworkEncoder
import encoding.NetworkModel
import encoding.NetworkModelMarker
import encoding.SessionEncoder
import encoding.SessionModel
import encoding.SessionModelMarker
import app.auth.HashSink
import com.bumptech.glide.load.model.UnitModelLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import imaging.BitmapOps
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlinx.coroutines.flow.SharingStarted
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.compose.ui.unit.Density as ScreenDensity
import values.TimedValueMapper
import viewcreation.ViewFallbackFactory
import watch.WatchInterfaceSnapshot
import watch.WatchInterfaceState
import java.io.FileInputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Collections

/**
 * The class declares no fields and neither constructor stores its arguments, so every instance
 * behaves the same whichever constructor or companion field produced it.
 */
class AppServices : Configurator, BitmapOps, BitmapSource, CorruptionResolver,
    Factory, CleanupHook, PreferenceSerializer, ModelLoaderFactory<Any, Any>, HashSink, ContentIndication,
    MagnifierFactory, ViewFallbackFactory {

    constructor()

    constructor(painter: Painter?, state: Any?) {
        if (painter == null) {
            ColorPainter(Color.Black)
        }
    }

    /**
     * Recycling happens at once; createBitmap and createBitmapCopy each allocate a new bitmap on
     * every call, and nothing here keeps bitmaps for later reuse.
     */
    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Always answers false, whatever the caller is about to allocate.
     */
    override fun canReuse(): Boolean {
        return false
    }

    /**
     * Registers one encoder for each model class and its marker type.
     */
    override fun configure(encoderConfig: EncoderConfig<*>) {
        // Each model class and its marker class share one encoder object, so a value is encoded
        // the same way whichever of the two classes is looked up; a new model needs both
        // registrations.
        encoderConfig.registerEncoder(EventModel::class.java, EventEncoder)
        encoderConfig.registerEncoder(EventModelMarker::class.java, EventEncoder)
        encoderConfig.registerEncoder(ClientInfoModel::class.java, ClientInfoEncoder)
        encoderConfig.registerEncoder(ClientInfoMarker::class.java, ClientInfoEncoder)
        encoderConfig.registerEncoder(LogModel::class.java, LogEncoder)
        encoderConfig.registerEncoder(LogModelMarker::class.java, LogEncoder)
        encoderConfig.registerEncoder(NetworkModel::class.java, NetworkEncoder)
        encoderConfig.registerEncoder(NetworkModelMarker::class.java, NetworkEncoder)
        encoderConfig.registerEncoder(SessionModel::class.java, SessionEncoder)
        encoderConfig.registerEncoder(SessionModelMarker::class.java, SessionEncoder)
        encoderConfig.registerEncoder(AppInfoModel::class.java, AppInfoEncoder)
        encoderConfig.registerEncoder(AppInfoMarker::class.java, AppInfoEncoder)
    }

    /**
     * Returns a [Magnifier] implementation wrapped as [MagnifierHandle].
     */
    override fun createMagnifier(
        style: MagnifierAppearance,
        view: View,
        density: ScreenDensity,
        zoom: Float
    ): MagnifierHandle {
        // Only the view reaches the platform Magnifier; style, density and zoom are ignored, and
        // Magnifier(View) needs Android 9 (API 28) or later.
        return MagnifierImpl(Magnifier(view))
    }

    // Nothing is added to the digest.
    override fun updateDigest(bytes: ByteArray, value: Any?, digest: MessageDigest) {}

    /**
     * Despite its name this reads no pixels from anything: it returns a new blank bitmap of the
     * given size and config, exactly like createBitmap.
     */
    override fun createBitmapCopy(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Glide's UnitModelLoader hands the model itself back as the loaded data, so any model passes
     * through unchanged.
     */
    override fun build(params: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        return UnitModelLoader.getInstance()
    }

    /**
     * As a corruption resolver this never yields replacement data; the given exception is
     * rethrown, so the read that hit corruption fails.
     */
    override fun throwPreferencesError(exception: PreferencesException): Any? {
        throw exception
    }

    /**
     * A new framework factory is made on each call and the configuration is passed to it
     * unchanged.
     */
    override fun create(params: Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelperFactory().create(
            params
        )
    }

    /**
     * The level is ignored.
     */
    override fun onLevelChanged(level: Int) {}

    /**
     * Only the wrapped content is drawn; no extra visuals for press, hover or focus are layered on
     * top.
     */
    override fun ContentDrawScope.drawIndication() {
        (this as e0_2).drawContent()
    }

    /**
     * No resources are held, so there is nothing to release.
     */
    override fun teardown() {}

    /**
     * Instantiates the view class named [name] through its (Context, AttributeSet) or (Context) constructor.
     */
    @Suppress("TooGenericExceptionCaught")
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? {
        // Stays null when one of the handled reflective failures occurs, so a null result lets the
        // caller fall back to its own view creation.
        var view: View? = null
        try {
            // A class that exists but is not a View makes asSubclass throw ClassCastException,
            // which is not among the handled cases and is rethrown.
            val clazz = Class.forName(name).asSubclass(View::class.java)
            var constructor: Constructor<out View>
            var constructorArgs: Array<Any?>

            try {
                // The (Context, AttributeSet) constructor is tried first; attrs is passed as
                // given, even when null.
                constructor = clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_2)
                constructorArgs = arrayOf<Any?>(context, attrs)
            } catch (exx: NoSuchMethodException) {
                // If the class has neither public constructor, this second NoSuchMethodException
                // reaches the outer catch, is printed, and null is returned.
                constructor = clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_1)
                constructorArgs = arrayOf<Any?>(context)
            }
            constructor.isAccessible = true
            // An exception thrown inside the view's own constructor arrives wrapped in
            // InvocationTargetException and is therefore printed and swallowed rather than
            // propagated.
            view = constructor.newInstance(*constructorArgs) as View

        } catch (e: Exception) {
            // Five reflective failure types are logged and turned into a null result; any other
            // exception, such as ClassCastException or SecurityException, is rethrown to the
            // caller.
            when (e) {
                is ClassNotFoundException -> e.printStackTrace()
                is NoSuchMethodException -> e.printStackTrace()
                is IllegalAccessException -> e.printStackTrace()
                is InstantiationException -> e.printStackTrace()
                is InvocationTargetException -> e.printStackTrace()
                else -> throw e
            }
        }

        return view
    }

    override fun readFrom(stream: FileInputStream): MutablePreferenceMap {
        // Only protobuf parse errors are wrapped in PreferencesException; any other IOException
        // from the stream passes through unchanged.
        val preferencesProto: PreferenceMapProto = try {
            PreferenceMapProto.parseFrom(stream)
        } catch (exception: InvalidProtocolBufferException) {
            throw PreferencesException(exception)
        }

        // The map is created with false as its second argument and filled, and the result is a
        // copy created with true; checkNotFrozen is called before any putValue.
        val mutablePreferences = MutablePreferenceMap(false)
        mutablePreferences.checkNotFrozen()

        for (entry in preferencesProto.preferencesMap.entries) {
            val name = entry.key
            val value = entry.value
            // Keys are rebuilt from the stored name alone, so the value's Kotlin type comes only
            // from the proto case; for example an entry "volume" holding FLOAT 0.5 becomes key
            // "volume" with 0.5f. One entry with no value set makes the whole read fail.
            when (value.valueCase) {
                null -> throw PreferencesException("Value case is null.")
                ValueCase.BOOLEAN -> mutablePreferences.putValue(PreferenceKey(name), value.boolean)
                ValueCase.FLOAT -> mutablePreferences.putValue(PreferenceKey(name), value.float)
                ValueCase.DOUBLE -> mutablePreferences.putValue(PreferenceKey(name), value.double)
                ValueCase.INTEGER -> mutablePreferences.putValue(PreferenceKey(name), value.integer)
                ValueCase.LONG -> mutablePreferences.putValue(PreferenceKey(name), value.long)
                ValueCase.STRING -> mutablePreferences.putValue(PreferenceKey(name), value.string)
                // The repeated strings become a Set, so duplicates collapse while first-seen order
                // is kept: ["a", "b", "a"] yields {"a", "b"}.
                ValueCase.STRING_SET ->
                    mutablePreferences.putValue(PreferenceKey(name), value.stringSet.stringsList.toSet())
                ValueCase.VALUE_NOT_SET -> throw PreferencesException("Value not set.")
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // toMutableMap copies the entries, so the returned map does not share its backing map with
        // mutablePreferences.
        val preferencesMap = Collections.unmodifiableMap(mutablePreferences.preferencesMap)
        return MutablePreferenceMap(preferencesMap.toMutableMap(), true)
    }

    @Throws(IOException::class)
    override fun writeTo(value: Any?, output: OutputStream) {
        // The value must actually be a MutablePreferenceMap; any other PreferenceMap
        // implementation fails here with ClassCastException.
        val preferences = Collections.unmodifiableMap(((value as PreferenceMap) as MutablePreferenceMap).preferencesMap)

        val builder = PreferenceMapProto.newBuilder()
        for (entry in preferences.entries) {
            val key = entry.key as PreferenceKey
            val entryValue = entry.value
            val name = key.name
            val protoValue: PreferenceValue
            // The runtime type of each value picks the proto case, and the checks mirror readFrom,
            // so types survive a round trip: 5 as Int is written as INTEGER and 5L as LONG, and
            // each reads back as the same type.
            if (entryValue is Boolean) {
                val valueBuilder = PreferenceValue.newBuilder()
                valueBuilder.c()
                PreferenceValue.setBoolean(valueBuilder.b as PreferenceValue, entryValue)
                protoValue = valueBuilder.a() as PreferenceValue
            } else if (entryValue is Float) {
                val valueBuilder = PreferenceValue.newBuilder()
                valueBuilder.c()
                PreferenceValue.setFloat(valueBuilder.b as PreferenceValue, entryValue.toFloat())
                protoValue = valueBuilder.a() as PreferenceValue
            } else if (entryValue is Double) {
                val valueBuilder = PreferenceValue.newBuilder()
                valueBuilder.c()
                PreferenceValue.setDouble(valueBuilder.b as PreferenceValue, entryValue.toDouble())
                protoValue = valueBuilder.a() as PreferenceValue
            } else if (entryValue is Int) {
                val valueBuilder = PreferenceValue.newBuilder()
                valueBuilder.c()
                PreferenceValue.setInteger(valueBuilder.b as PreferenceValue, entryValue.toInt())
                protoValue = valueBuilder.a() as PreferenceValue
            } else if (entryValue is Long) {
                val valueBuilder = PreferenceValue.newBuilder()
                valueBuilder.c()
                PreferenceValue.setLong(valueBuilder.b as PreferenceValue, entryValue.toLong())
                protoValue = valueBuilder.a() as PreferenceValue
            } else if (entryValue is String) {
                val valueBuilder = PreferenceValue.newBuilder()
                valueBuilder.c()
                PreferenceValue.setString(valueBuilder.b as PreferenceValue, entryValue)
                protoValue = valueBuilder.a() as PreferenceValue
            } else {
                // Values of any other type fail the whole write; a null value throws
                // NullPointerException at the !! before the message is built.
                if (entryValue !is Set<*>) {
                    throw IllegalStateException(
                        "${entryValue!!.javaClass.name}PreferencesSerializer does not support type: "
                    )
                }
                // A string set takes one more step than the scalar types: its strings go into a
                // StringSetProto builder first, and that builder is then set on the value builder.
                val valueBuilder = PreferenceValue.newBuilder()
                val setBuilder = StringSetProto.newBuilder()
                setBuilder.c()
                StringSetProto.addAllStrings(setBuilder.b as StringSetProto, entryValue)
                valueBuilder.c()
                PreferenceValue.setStringSet(valueBuilder.b as PreferenceValue, setBuilder)
                protoValue = valueBuilder.a() as PreferenceValue
            }
            // Entries are put by name, so a later key with the same name replaces the earlier
            // value in the message.
            builder.c()
            PreferenceMapProto.mutablePreferencesMap(builder.b as PreferenceMapProto).put(name, protoValue)
        }

        val message = builder.a() as PreferenceMapProto
        val size = message.a()
        // The write buffer never exceeds 4096 bytes.
        val bufferSize = if (size > 4096) 4096 else size
        val codedOutput = CodedOutputStream.newInstance(output, bufferSize)
        message.c(codedOutput)
        // Flushing pushes buffered bytes into output; output itself is left open for the caller.
        codedOutput.flush()
    }

    companion object {
        /**
         * INSTANCE and each further AppServices field below are distinct objects, so reference
         * comparisons between them are false even though they behave identically.
         */
        @JvmField
        val INSTANCE = AppServices()

        /**
         * Eagerly starts sharing at once and Lazily at the first subscriber; neither ever stops
         * the upstream.
         */
        @JvmField
        val DEFAULT_START_MODE: SharingStarted = SharingStarted.Eagerly

        @JvmField
        val ALTERNATE_START_MODE: SharingStarted = SharingStarted.Lazily

        @JvmField
        val DEFAULT = AppServices()

        /**
         * Holds the Compose runtime's Composer.Empty marker, the object Compose uses for an empty
         * slot.
         */
        @JvmField
        val REFLECT_ENTRY: Any = androidx.compose.runtime.Composer.Empty

        @JvmField
        val SHARED = AppServices()

        /**
         * onCreateView looks up CONSTRUCTOR_SIGNATURE_2 first and falls back to this
         * single-argument form.
         */
        @JvmField
        val CONSTRUCTOR_SIGNATURE_1 = arrayOf<Class<*>>(Context::class.java)

        @JvmField
        val CONSTRUCTOR_SIGNATURE_2 = arrayOf<Class<*>>(Context::class.java, AttributeSet::class.java)

        @JvmField
        val GLOBAL = AppServices()

        @JvmField
        val STANDARD = AppServices()

        @JvmField
        val BASIC = AppServices()

        @JvmField
        val SIMPLE = AppServices()

        @JvmField
        val PLAIN = AppServices()

        @JvmField
        val COMMON = AppServices()

        @JvmField
        val MAIN = AppServices()

        @JvmField
        val NO_OP = AppServices()

        /** How the shared flow of the backend host is started (ahead of its first collector). */
        @JvmField
        val hostSharing: SharingStarted = DEFAULT_START_MODE

        /** How a shared API service flow is started (when first collected). */
        @JvmField
        val serviceSharing: SharingStarted = ALTERNATE_START_MODE

        /**
         * Bit 0 of [mask] replaces [timeout] with 0; bit 1 sets the second value to [Long.MAX_VALUE] instead of 0.
         */
        @JvmStatic
        fun createRange(timeout: Long, mask: Int): SharingStarted {
            // Bits above bit 1 are ignored. Traced: (5000, 0) gives WhileSubscribed(5000, 0);
            // (5000, 1) gives (0, 0); (5000, 3) gives (0, Long.MAX_VALUE), keeping the replay
            // cache with no expiry.
            val stopTimeout = if ((mask and 1) != 0) 0L else timeout
            val replayExpiration = if ((mask and 2) != 0) Long.MAX_VALUE else 0L
            return SharingStarted.WhileSubscribed(stopTimeout, replayExpiration)
        }

        /**
         * Applies the migrations through [api], then runs every collected clean-up.
         * Later clean-up failures are attached to the first one, which is thrown at the end.
         */
        suspend fun <T> runMigrations(migrations: List<Migration<T>>, api: DataUpdater<T>) {
            // Clean-ups run only after update returns normally; if update throws, none of them
            // run.
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.update { startingData ->
                migrations.fold(startingData) { data, migration ->
                    if (migration.shouldMigrate(data)) {
                        cleanUps.add { migration.cleanUp() }
                        migration.migrate(data)
                    } else {
                        data
                    }
                }
            }

            var cleanUpFailure: Throwable? = null
            // Every queued clean-up runs even after one has failed; the catch takes any Throwable,
            // cancellation included.
            cleanUps.forEach { cleanUp ->
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = exception
                    } else {
                        failure.addSuppressed(exception)
                    }
                }
            }
            cleanUpFailure?.let { throw it }
        }

        /**
         * Decodes URL-safe, unwrapped Base64 text as UTF-8.
         */
        @JvmStatic
        @Throws(DecodeException::class)
        fun decodeBase64(string: String): String {
            try {
                // URL_SAFE expects '-' and '_' in place of '+' and '/'; bad input makes
                // Base64.decode throw IllegalArgumentException, which becomes DecodeException.
                // Building the String replaces malformed UTF-8 bytes rather than throwing.
                val bytes = Base64.decode(string, Base64.URL_SAFE or Base64.NO_WRAP)
                val charset = Charset.forName("UTF-8")
                return String(bytes!!, charset)
            } catch (e: IllegalArgumentException) {
                throw DecodeException("Could not decode")
            } catch (e: UnsupportedEncodingException) {
                throw DecodeException("Encoding not supported")
            }
        }

        /**
         * Splits a JWT into its header, payload and raw signature bytes. The signature is not verified.
         */
        @JvmStatic
        fun parseJwt(jwt: String): JwtToken {
            try {
                // A token with fewer than three dot-separated segments, such as "a.b" or an empty
                // string, fails at an index lookup and ends as "Token malformed"; segments after
                // the third are ignored.
                val parts = jwt.split(".")
                val gson = GsonBuilder().create()
                val headerJson = decodeBase64(parts[0])
                val payloadJson = decodeBase64(parts[1])
                val signature = parts[2]
                // The outer catch converts only index failures from a missing segment; the Base64
                // helpers raise their own DecodeException.
                val header = gson.fromJson(headerJson, JwtTokenHeader::class.java)
                val payload = gson.fromJson(payloadJson, JwtTokenPayload::class.java)
                val signatureBytes: ByteArray
                try {
                    // The signature is decoded with the same flags as the other two parts but kept
                    // as raw bytes, not text.
                    signatureBytes = Base64.decode(signature, Base64.URL_SAFE or Base64.NO_WRAP)!!
                } catch (e: IllegalArgumentException) {
                    throw DecodeException("Could not decode")
                } catch (e: UnsupportedEncodingException) {
                    throw DecodeException("Encoding not supported")
                }
                return JwtToken(header!!, payload!!, signatureBytes)
            } catch (e: IndexOutOfBoundsException) {
                throw DecodeException("Token malformed")
            }
        }

        @JvmStatic
        fun fromState(userInterfaceDataWatch: WatchInterfaceState): UserInterfaceData {
            // Each field's current() is read separately; the timestamp is copied into a new
            // TimedValue, and every other field is converted with its own STATE_ tag.
            val first = TimedValueMapper.convert(userInterfaceDataWatch.first.current(), SettingField.STATE_FIRST)
            val timestamp = userInterfaceDataWatch.timestamp.current()
            val timestampCopy = TimedValue(timestamp.timeMillis, timestamp.value)
            val third = TimedValueMapper.convert(userInterfaceDataWatch.third.current(), SettingField.STATE_THIRD)
            val fourth = TimedValueMapper.convert(userInterfaceDataWatch.fourth.current(), SettingField.STATE_FOURTH)
            val fifth = TimedValueMapper.convert(userInterfaceDataWatch.fifth.current(), SettingField.STATE_FIFTH)
            val sixth = TimedValueMapper.convert(userInterfaceDataWatch.sixth.current(), SettingField.STATE_SIXTH)
            val seventh =
                TimedValueMapper.convert(userInterfaceDataWatch.seventh.current(), SettingField.STATE_SEVENTH)
            val eighth = TimedValueMapper.convert(userInterfaceDataWatch.eighth.current(), SettingField.STATE_EIGHTH)
            val ninth = TimedValueMapper.convert(userInterfaceDataWatch.ninth.current(), SettingField.STATE_NINTH)
            return UserInterfaceData(first, timestampCopy, third, fourth, fifth, sixth, seventh, eighth, ninth)
        }

        @JvmStatic
        fun fromSnapshot(userInterfaceDataWatch: WatchInterfaceSnapshot): UserInterfaceData {
            // Same layout as fromState but over plain snapshot fields with SNAPSHOT_ tags; a
            // change to UserInterfaceData's order needs the same change in both mappers.
            val first = TimedValueMapper.convert(userInterfaceDataWatch.first, SettingField.SNAPSHOT_FIRST)
            val timestamp = userInterfaceDataWatch.timestamp
            val timestampCopy = TimedValue(timestamp.timeMillis, timestamp.value)
            val third = TimedValueMapper.convert(userInterfaceDataWatch.third, SettingField.SNAPSHOT_THIRD)
            val fourth = TimedValueMapper.convert(userInterfaceDataWatch.fourth, SettingField.SNAPSHOT_FOURTH)
            val fifth = TimedValueMapper.convert(userInterfaceDataWatch.fifth, SettingField.SNAPSHOT_FIFTH)
            val sixth = TimedValueMapper.convert(userInterfaceDataWatch.sixth, SettingField.SNAPSHOT_SIXTH)
            val seventh = TimedValueMapper.convert(userInterfaceDataWatch.seventh, SettingField.SNAPSHOT_SEVENTH)
            val eighth = TimedValueMapper.convert(userInterfaceDataWatch.eighth, SettingField.SNAPSHOT_EIGHTH)
            val ninth = TimedValueMapper.convert(userInterfaceDataWatch.ninth, SettingField.SNAPSHOT_NINTH)
            return UserInterfaceData(first, timestampCopy, third, fourth, fifth, sixth, seventh, eighth, ninth)
        }
    }
}
