package activitydetail;

import android.os.Bundle;

import app.compose.text.StateLambda;
import app.flow.IndexedFlowCollector;
import app.logging.TogLogger;
import app.sync.IndexedSyncCollector;
import app.ui.actions.CallbackLambda;
import app.ui.actions.ActionLambda;
import app.ui.compose3.StateUpdateLambda;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import org.joda.time.DateTime;
import url.parts.UuidConverter;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class FragmentHelpers {

    /** The text of [prefix] followed by [value] (Kotlin's string concatenation with an object: "null" for none). */
    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * The class loader must be set before containsKey, so custom classes in the bundle can be
     * resolved.
     */
    /** Logs [prefix] followed by the unrecognised [value] (a byte code), under [privacy]; [type] and [defaults] are the call's unused defaults. */
    public static void logWithValue(String prefix, byte value, TogPrivacy privacy, Object type, int defaults) {
        TogLogger.INSTANCE.log(privacy, prefix + value);
    }

    public static boolean hasBundleKey(Bundle bundle, String str, Class cls, String str2) {
        dl.b_2.m(bundle, str);
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(str2);
    }

    /** The navigation-args form of {@link #hasBundleKey}: whether the bundle holds the argument. */
    public static boolean hasArgument(Bundle bundle, String str, Class cls, String str2) {
        return hasBundleKey(bundle, str, cls, str2);
    }

    public static Object collectIndexed(FlowCollector collector, int index, Flow flowWrapper, Continuation continuation) {
        return flowWrapper.collect(new IndexedFlowCollector(collector, index), continuation);
    }

    /**
     * Any failure while building the list is rethrown as ServiceConfigurationError, which
     * service-loading callers expect.
     */
    public static Iterator dispatcherFactoryIterator() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * One step of a multiply-add hash, (hash + acc) * multiplier. Example: d = 0.0, acc 62,
     * multiplier 31 gives (0 + 62) * 31 = 1922. The overloads below follow the same formula.
     */
    public static int hashDouble(double d, int i3, int multiplier) {
        return (Double.hashCode(d) + i3) * multiplier;
    }

    public static int hashText(androidx.compose.ui.text.TextStyle text, int i3, int multiplier) {
        return (text.hashCode() + i3) * multiplier;
    }

    public static int hashTimestamp(DateTime timestamp, int i3, int multiplier) {
        return (timestamp.hashCode() + i3) * multiplier;
    }

    public static int hashUuid(UUID uuid, int i3, int multiplier) {
        return (uuid.hashCode() + i3) * multiplier;
    }

    /** One hash step for any value, a null one hashing as 0 (the data-class hash of a field). */
    public static int combineValue(Object value, int i3, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + i3) * multiplier;
    }

    /** hashDouble under the name the summaries' hashCode uses. */
    public static int combineDouble(double d, int i3, int multiplier) {
        return hashDouble(d, i3, multiplier);
    }

    /** hashUuid for a UUID that may be null (hashing as 0). */
    public static int addHash(UUID uuid, int i3, int multiplier) {
        return ((uuid == null ? 0 : uuid.hashCode()) + i3) * multiplier;
    }

    /** combineValue under the name the watch models' hashCode uses (a null value hashing as 0). */
    public static int combineObject(Object value, int i3, int multiplier) {
        return combineValue(value, i3, multiplier);
    }

    /** combineValue under the name the watch information's hashCode uses (a null value hashing as 0). */
    public static int combineHash(Object value, int i3, int multiplier) {
        return combineValue(value, i3, multiplier);
    }

    /** addHash under the name the user app data's hashCode uses (a null UUID hashing as 0). */
    public static int combineUuid(UUID uuid, int i3, int multiplier) {
        return addHash(uuid, i3, multiplier);
    }

    public static int mixDoubleHash(double d, int i3, int multiplier) {
        return (Double.hashCode(d) + i3) * multiplier;
    }

    public static int mixObjectHash(Object value, int i3, int multiplier) {
        return (value.hashCode() + i3) * multiplier;
    }

    /**
     * composerA.f0 is called with i3 before the policy is computed and with i5 after it. The order
     * of these calls is part of the contract.
     */
    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicyInGroup(androidx.compose.runtime.Composer composerA, int i3, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer composerB, int i5) {
        composerA.startReplaceableGroup(i3);
        androidx.compose.ui.layout.MeasurePolicy layoutResult = b0.e1_2.a(arrangement, alignment, composerB);
        composerA.startReplaceableGroup(i5);
        return layoutResult;
    }

    /**
     * The lambda is passed to composerA.r0 before it is returned, so the caller gets the same
     * instance.
     */
    public static ActionLambda rememberActionLambda(kotlin.jvm.functions.Function0 function0, int i3, androidx.compose.runtime.Composer composerA) {
        ActionLambda actionLambda = new ActionLambda(function0, i3);
        composerA.updateRememberedValue(actionLambda);
        return actionLambda;
    }

    /**
     * The protobuf tag is attached as a property of the descriptor built from builder.
     */
    public static FieldDescriptor protoField(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    public static StateLambda rememberStateLambda(androidx.compose.runtime.MutableState state, int i3, androidx.compose.runtime.Composer composerA) {
        StateLambda stateHolder = new StateLambda(state, i3);
        composerA.updateRememberedValue(stateHolder);
        return stateHolder;
    }

    public static Object collectIndexedSync(FlowCollector collector, int index, Flow flowWrapper, Continuation continuation) {
        return flowWrapper.collect(new IndexedSyncCollector(collector, index), continuation);
    }

    /**
     * A null message is appended as the text "null". The whole builder content is returned, not
     * just the message.
     */
    public static String appendMessage(Exception exception, StringBuilder sb) {
        sb.append(exception.getMessage());
        return sb.toString();
    }

    public static String concat(String str, Object obj) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static String concatBoolean(String str, boolean z) {
        return new StringBuilder(str).append(z).toString();
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder builderWithInt(String str, int i3, String str2) {
        return new StringBuilder(str).append(i3).append(str2);
    }

    public static Iterator exceptionHandlerIterator() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static CallbackLambda rememberCallbackLambda(kotlin.jvm.functions.Function0 function0, int i3, androidx.compose.runtime.Composer composerA) {
        CallbackLambda callbackLambda = new CallbackLambda(function0, i3);
        composerA.updateRememberedValue(callbackLambda);
        return callbackLambda;
    }

    public static StateUpdateLambda rememberStateUpdateLambda(androidx.compose.runtime.MutableState state, int i3, androidx.compose.runtime.Composer composerA) {
        StateUpdateLambda counterHolder = new StateUpdateLambda(state, i3);
        composerA.updateRememberedValue(counterHolder);
        return counterHolder;
    }

    public static void rememberAndApply(int i3, androidx.compose.runtime.Composer composerA, int i5, kotlin.jvm.functions.Function2 block) {
        composerA.updateRememberedValue(i3);
        composerA.apply(i5, block);
    }

    public static void invokeContentAndEndGroup(int i3, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.SkippableUpdater scope, androidx.compose.runtime.Composer composerA, int i5) {
        content.invoke(scope, composerA, Integer.valueOf(i3));
        composerA.startReplaceableGroup(i5);
    }

    public static void bindUuid(UuidConverter converter, UUID uuid, androidx.sqlite.db.SupportSQLiteStatement sqlStatement, int i3) {
        sqlStatement.bindString(i3, UuidConverter.fromUuid(uuid));
    }

    /** bindUuid under the name the activity adapters call. */
    public static void writeUuidTo(UuidConverter converter, UUID uuid, androidx.sqlite.db.SupportSQLiteStatement sqlStatement, int i3) {
        bindUuid(converter, uuid, sqlStatement, i3);
    }

    /**
     * Passes only for null; any other value throws ClassCastException.
     */
    public static void throwIfNotNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void logErrorWithInt(String text, int i3, TogPrivacy privacy, Throwable th, int i5) {
        TogLogger.logError(privacy, new StringBuilder(text).append(i3).toString(), th, i5);
    }

    public static void logErrorWithString(String text, String str2, TogPrivacy privacy, Throwable th, int i5) {
        TogLogger.logError(privacy, new StringBuilder(text).append(str2).toString(), th, i5);
    }

    /** Logs [text] followed by a byte code (an unrecognised op code), as logErrorWithInt does. */
    public static void logWithByte(String text, byte code, TogPrivacy privacy, Throwable th, int i5) {
        logErrorWithInt(text, code, privacy, th, i5);
    }

    /** The name the log transfer service gives {@link #logWithByte}. */
    public static void logErrorCode(String text, byte code, TogPrivacy privacy, Throwable th, int i5) {
        logWithByte(text, code, privacy, th, i5);
    }

    /** logWithDetail under the name the HTTP error logger uses: [text] followed by the message. */
    public static void logErrorMessage(String text, String message, TogPrivacy privacy, Throwable th, int i5) {
        logWithDetail(text, message, privacy, th, i5);
    }

    /** Logs [text] followed by a detail text, as logErrorWithString does. */
    public static void logWithDetail(String text, String detail, TogPrivacy privacy, Throwable th, int i5) {
        logErrorWithString(text, detail, privacy, th, i5);
    }

    /**
     * Always throws, whatever operation is passed.
     */
    public static void throwClassCastException(no.nordicsemi.android.ble.t0_2 operation) {
        throw new ClassCastException();
    }

    /**
     * The three flags go to composerA.w one after another in argument order. changedFour does the
     * same with four.
     */
    public static void changedThree(androidx.compose.runtime.Composer composerA, boolean z, boolean z2, boolean z3) {
        composerA.changed(z);
        composerA.changed(z2);
        composerA.changed(z3);
    }

    public static void changedFour(androidx.compose.runtime.Composer composerA, boolean z, boolean z2, boolean z3, boolean z4) {
        composerA.changed(z);
        composerA.changed(z2);
        composerA.changed(z3);
        composerA.changed(z4);
    }

    /**
     * The four strings are passed to binder.m in argument order.
     */
    public static void addFour(s4.b_2 binder, String str, String str2, String str3, String str4) {
        binder.m(str);
        binder.m(str2);
        binder.m(str3);
        binder.m(str4);
    }

    /**
     * Sets the compound key hash on the node being emitted: remembers the hash and applies block
     * with value (Updater.set of ComposeUiNode.SetCompositeKeyHash).
     */
    public static void emitKey(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        rememberAndApply(hash, composer, value, block);
    }

    /**
     * Materializes the layout node's modifier (content invoked with the scope's SkippableUpdater),
     * then starts the content's replaceable group under key.
     */
    public static void invokeContent(int changed, androidx.compose.runtime.internal.ComposableLambda content, app.compose.ComposeLayoutScope scope, androidx.compose.runtime.Composer composer, int key) {
        content.invoke(scope.getUpdater(), composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    /**
     * Closes a layout's groups in order: endNode for each true flag, endReplaceableGroup for each
     * false one.
     */
    public static void endLayoutGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        for (boolean isNode : new boolean[]{first, second, third, fourth}) {
            if (isNode) {
                composer.endNode();
            } else {
                composer.endReplaceableGroup();
            }
        }
    }

    /**
     * invokeContent for a layout whose updater is built as runtime.SkippableUpdater: the content is
     * invoked with Compose's SkippableUpdater of the same composer.
     */
    public static void invokeContent(int changed, androidx.compose.runtime.internal.ComposableLambda content, runtime.SkippableUpdater scope, androidx.compose.runtime.Composer composer, int key) {
        content.invoke(scope.boxed(), composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    /** endLayoutGroups under the name the licence screen calls: endNode for each true flag, endReplaceableGroup for each false one. */
    public static void writeBooleans4(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        endLayoutGroups(composer, first, second, third, fourth);
    }

    /** endLayoutGroups under the name the chart composables call. */
    public static void endGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        endLayoutGroups(composer, first, second, third, fourth);
    }

    /** emitKey under the name the chart composables call: remembers the hash and applies block with value. */
    public static void updateHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        rememberAndApply(hash, composer, value, block);
    }

    /**
     * The remembered effect that sets state to true (StateFlagLambda), stored in the composer's
     * current slot; kind names the call site.
     */
    public static app.compose.text.StateFlagLambda rememberCallback(androidx.compose.runtime.MutableState state, int kind, androidx.compose.runtime.Composer composer) {
        app.compose.text.StateFlagLambda effect = new app.compose.text.StateFlagLambda(state, kind);
        composer.updateRememberedValue(effect);
        return effect;
    }

    /** emitKey under the name the steps goal's layouts call. */
    public static void q(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        emitKey(hash, composer, value, block);
    }

    /**
     * Materializes the layout node's modifier (content invoked with the scope's SkippableUpdater), then
     * starts the content's replaceable group under key, as invokeContent does; the steps goal's layouts
     * call it by this name.
     */
    public static void r(int changed, androidx.compose.runtime.internal.ComposableLambda content, app.compose.ComposeLayoutScope scope, androidx.compose.runtime.Composer composer, int key) {
        content.invoke(scope.getUpdater(), composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    /** endLayoutGroups under the name the steps goal's layouts call. */
    public static void y(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        endLayoutGroups(composer, first, second, third, fourth);
    }
}
