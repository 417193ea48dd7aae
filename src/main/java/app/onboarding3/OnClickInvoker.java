package app.onboarding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The remembered click handler of the onboarding screens' info and "more" icons: each click
 * invokes the callback it wraps. kind only tells the call sites apart (8 the more icon, 11 to 13
 * the info icons).
 */
public final class OnClickInvoker implements Function0<Unit> {
    public final Function0<?> callback;
    public final int kind;

    public OnClickInvoker(Object callback, int kind) {
        this.callback = (Function0<?>) callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
