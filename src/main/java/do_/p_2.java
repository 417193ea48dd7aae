// R8-merged static holder: each member hands on to the library call it stands for.
package do_;

import android.database.Cursor;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class p_2 {
    private p_2() {
    }

    // Room member: t1 = DBUtil.query.
    public static Cursor t1(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy);
    }

    // Compose runtime member: n1 = mutableStateOf(value) with the structural equality policy.
    public static MutableState n1(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    // Compose runtime member: u0 = collectAsState(flow, initial, context); bit 1 of mask (or a null
    // context) keeps the default, empty context.
    public static androidx.compose.runtime.State u0(kotlinx.coroutines.flow.Flow flow, Object initial,
                                                    kotlin.coroutines.CoroutineContext context,
                                                    androidx.compose.runtime.Composer composer, int mask) {
        kotlin.coroutines.CoroutineContext collectContext = (context == null || (mask & 2) != 0)
                ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        return SnapshotStateKt.collectAsState(flow, initial, collectContext, composer, 0, 0);
    }

    // The screen-content router's case 26 (app.blob.dev.ScreenContentLambda): a composable in a box
    // with a callback. The holder's original body is not in the tree and no named form of it was
    // found, so the content it drew is not known; calling it fails loudly rather than drawing
    // something made up.
    public static void T(androidx.compose.foundation.layout.BoxScope scope, kotlin.jvm.functions.Function0 callback,
                         androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("do_.p_2.T: content not identified");
    }

    // Label-and-value row: n = LabelValueRows.labelValueRow (the explicit-composer form).
    public static void n(String label, String value, long labelColor, long valueColor,
                         androidx.compose.ui.text.TextStyle labelStyle, androidx.compose.ui.text.TextStyle valueStyle,
                         androidx.compose.ui.graphics.painter.Painter icon, long iconTint, Object trailing,
                         androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick,
                         androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        LabelValueRows.labelValueRow(label, value, labelColor, valueColor, labelStyle, valueStyle, icon, iconTint,
                trailing, modifier, onClick, composer, changed, changed1, defaults);
    }

    // Compose runtime member: v0 = collectAsState() of a StateFlow (default context).
    public static androidx.compose.runtime.State v0(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }

    // Compose runtime member: m1 = mutableStateOf(value, policy).
    public static MutableState m1(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    // Compose runtime member: v1 = rememberUpdatedState(value).
    public static androidx.compose.runtime.State v1(Object value, androidx.compose.runtime.Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    // Compose runtime member: G0 = derivedStateOf(policy, calculation).
    public static androidx.compose.runtime.State G0(androidx.compose.runtime.SnapshotMutationPolicy policy,
                                                    kotlin.jvm.functions.Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    // A height in dp (the Dp value class unboxed); bit 7 of mask marks the literal value.
    public static float q(int value, int mask) {
        return (float) value;
    }

    // The pace label: "min/" and the distance unit's abbreviation, e.g. "min/km".
    public static String q1(activitydetail.ActivityUnitProvider units, androidx.compose.runtime.Composer composer) {
        return "min/" + androidx.compose.ui.res.StringResources_androidKt.stringResource(
                app.settings.units.UnitsFormatsLabelsKt.getShortRes(units.distanceUnit), composer, 0);
    }
}
