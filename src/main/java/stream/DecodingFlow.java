/*
 * A cold flow that routes every upstream element through a collector wrapper. Each collect call
 * wraps the downstream collector in a new RefreshDeviceCoroutine, which carries the content type,
 * charset, TypeInfo and extra object given to the constructor. It then collects the upstream into
 * that wrapper, so nothing runs until collect is called.
 */
package stream;

import app.compose.text.RefreshDeviceCoroutine;

import java.nio.charset.Charset;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import io.ktor.util.reflect.TypeInfo;

import io.ktor.http.ContentType;

/** Passes every upstream element through a {@link RefreshDeviceCoroutine} before it reaches the collector. */
public final class DecodingFlow implements Flow {
    public final Flow upstream;
    public final ContentType parser;
    public final Charset charset;
    public final TypeInfo converter;
    public final Object typeInfo;

    public DecodingFlow(Flow mutableFlowMapping, ContentType contentType, Charset charset, TypeInfo typeInfo, Object needsExactExpiration) {
        this.upstream = mutableFlowMapping;
        this.parser = contentType;
        this.charset = charset;
        this.converter = typeInfo;
        this.typeInfo = needsExactExpiration;
    }

    @Override
    public final Object collect(final FlowCollector collector, Continuation continuation) {
        Flow flow2 = this.upstream;
        RefreshDeviceCoroutine collector2 = new RefreshDeviceCoroutine(collector, this.parser, this.charset, this.converter, typeInfo, 1
        );
        Object collect = flow2.collect((FlowCollector) collector2, continuation);
        // While the upstream is suspended, the marker is returned. Once the upstream finishes,
        // collect completes with Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
