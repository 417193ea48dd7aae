package androidx.compose.ui.input.nestedscroll;

// Hands on to androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt (nestedScroll).

import androidx.compose.ui.Modifier;

public final class a_2 {

    private a_2() {
    }

    public static Modifier a(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }
}
