package androidx.compose.ui.node;

// Hands on to androidx.compose.ui.platform.InspectableValueKt (NoInspectorInfo).

import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class m1_2 {

    private m1_2() {
    }

    public static final Function1<InspectorInfo, Unit> z = InspectableValueKt.getNoInspectorInfo();
}
