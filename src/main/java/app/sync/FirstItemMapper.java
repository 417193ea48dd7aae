package app.sync;

import java.util.List;

import app.alarm2.Timezone;
import app.database.ResultUtils;
import app.zip.TimedValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FirstItemMapper extends qn.i_2 implements wn.c {
    public final List $items;

    public FirstItemMapper(List list, on.e continuation) {
        super(1, continuation);
        this.$items = list;
    }

    @Override
    public final on.e create(on.e continuation) {
        // Each create gives a fresh instance that shares the same $items list.
        return new FirstItemMapper(this.$items, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FirstItemMapper) create((on.e) obj)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The z0 element of $items must be a Timezone, or the cast throws; its timestamp is paired
        // with the whole list.
        return new TimedValue(((Timezone) kotlin.collections.x_2.z0(this.$items)).timestamp, this.$items);
    }
}
